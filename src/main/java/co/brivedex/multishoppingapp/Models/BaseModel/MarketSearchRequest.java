/*
 * Builds the JSON body for market and product searches: each constructor sets only some fields and
 * leaves the rest at Java defaults, null for the strings and params and 0 for the numbers. The
 * six-argument constructor runs the five-argument body and the eight-argument one runs the
 * six-argument body, so every field they take ends up set. ProductSearchRequestParams groups the
 * per-type Filters in the same way, with each constructor filling a longer prefix of the same
 * field list.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of shop/markets/search and shop/products/search: text searched, the point searched around
 * (lat/lng, 0 when not sent), filters, sort field and order, flags asking only for active markets
 * / available products (1), the page (1-based) and the page size.
 */
public class MarketSearchRequest {

    @Expose
    @SerializedName("search")
    private String search;

    /**
     * Primitive doubles are always serialized, so a request built without coordinates still sends
     * lat and lng as 0.
     */
    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    @Expose
    @SerializedName("params")
    private ProductSearchRequestParams params;

    @Expose
    @SerializedName("sort_by")
    private String sort_by;

    @Expose
    @SerializedName("order")
    private String order;

    /**
     * Constructors that skip these ints send 0 for them, since primitive fields cannot be left out
     * of the JSON.
     */
    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("available")
    private int available;

    /**
     * Set only by the constructors that take a page argument; the first two constructors leave it
     * 0.
     */
    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("limit")
    private int limit;

    /**
     * Sets only sort_by and params; search stays null and every number 0.
     */
    public MarketSearchRequest(String sort_by, ProductSearchRequestParams params) {
        this.sort_by = sort_by;
        this.params = params;
    }

    public MarketSearchRequest(String search, String sort_by, ProductSearchRequestParams params) {
        this.search = search;
        this.sort_by = sort_by;
        this.params = params;
    }

    /**
     * The only constructor that sets order; it leaves active, available and limit at 0.
     */
    public MarketSearchRequest(String search, String sort_by, String order, ProductSearchRequestParams params, int page) {
        this.search = search;
        this.sort_by = sort_by;
        this.order = order;
        this.params = params;
        this.page = page;
    }

    public MarketSearchRequest(String search, ProductSearchRequestParams params, int active, int available, int page) {
        this.search = search;
        this.params = params;
        this.active = active;
        this.available = available;
        this.page = page;
    }

    public MarketSearchRequest(String search, ProductSearchRequestParams params, int active, int available, int page, int limit) {
        this(search, params, active, available, page);
        this.limit = limit;
    }

    /**
     * Example: new MarketSearchRequest("tea", 1.5, 2.5, params, 1, 1, 2, 20) sets search, params,
     * active, available and page in the five-argument body, then limit 20, then lat 1.5 and lng
     * 2.5.
     */
    public MarketSearchRequest(String search, double lat, double lng, ProductSearchRequestParams params, int active, int available, int page, int limit) {
        this(search, params, active, available, page, limit);
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Filters of a market or product search, each null when not used. Every Filters names its own
     * type (product_groups, categories) and is applied when its checked flag is 1.
     */
    public static class ProductSearchRequestParams {

        @Expose
        @SerializedName("product_groups")
        private Filters product_groups;

        @Expose
        @SerializedName("markets")
        private Filters markets;

        @Expose
        @SerializedName("sub_product_groups")
        private Filters sub_product_groups;

        @Expose
        @SerializedName("brands")
        private Filters brands;

        @Expose
        @SerializedName("features")
        private Filters features;

        @Expose
        @SerializedName("prices")
        private Filters prices;

        @Expose
        @SerializedName("discounts")
        private Filters discounts;

        @Expose
        @SerializedName("tourist_centers")
        private Filters tourist_centers;

        @Expose
        @SerializedName("business_centers")
        private Filters business_centers;

        /**
         * Only product_groups is set; the other eight filter fields stay null.
         */
        public ProductSearchRequestParams(Filters product_groups) {
            this.product_groups = product_groups;
        }

        public ProductSearchRequestParams(Filters product_groups, Filters markets) {
            this.product_groups = product_groups;
            this.markets = markets;
        }

        public ProductSearchRequestParams(Filters product_groups, Filters markets, Filters sub_product_groups) {
            this.product_groups = product_groups;
            this.markets = markets;
            this.sub_product_groups = sub_product_groups;
        }

        /**
         * Takes all nine filter types in field order; pass null for any type the search should not
         * apply.
         */
        public ProductSearchRequestParams(Filters product_groups, Filters markets, Filters sub_product_groups, Filters brands,
                                          Filters features, Filters prices, Filters discounts, Filters tourist_centers,
                                          Filters business_centers) {
            this.product_groups = product_groups;
            this.markets = markets;
            this.sub_product_groups = sub_product_groups;
            this.brands = brands;
            this.features = features;
            this.prices = prices;
            this.discounts = discounts;
            this.tourist_centers = tourist_centers;
            this.business_centers = business_centers;
        }
    }
}
