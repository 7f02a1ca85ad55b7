package co.brivedex.multishoppingapp.common.constants;

import com.google.android.gms.maps.model.LatLng;

/**
 * Values shared by the screens and the requests they send.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /**
     * Times a failed request is sent again before its error reaches the screen.
     */
    public static final int RETRY_COUNT = 3;

    // Category lists (CategoryFragment: listType, parentId)
    /**
     * Product groups: a group with children opens its children, a leaf opens its products.
     */
    public static final int GROUP_LEVEL = 1;
    /**
     * Market categories: a group with markets opens its market list, else its children.
     */
    public static final int MARKET_LEVEL = 2;
    /**
     * Id of the root of the group tree; its children are the top-level groups.
     */
    public static final int CATEGORY_ROOT_ID = 0;
    /**
     * Main's category tab: product groups down to a product list. The product list's category
     * button (CATEGORY_TYPE) opens the market categories, down to a market list by group.
     */
    public static final int SHOP_CATEGORY_TYPE = GROUP_LEVEL;
    public static final int SHOP_CATEGORY_LEVEL = CATEGORY_ROOT_ID;
    public static final int CATEGORY_TYPE = MARKET_LEVEL;
    public static final int CATEGORY_MODE = CATEGORY_ROOT_ID;
    public static final int MARKET_CATEGORY_TYPE = CATEGORY_ROOT_ID;

    // Market lists (MarketListFragment "int" argument; 0 is the general list)
    public static final int LIST_TYPE_TOURIST = 1;
    public static final int LIST_TYPE_BUSINESS = 2;
    public static final int TOURIST_CENTER_GROUP = LIST_TYPE_TOURIST;
    public static final int BUSINESS_CENTER_GROUP = LIST_TYPE_BUSINESS;

    // Search requests: sort field and order
    public static final String SORT_BY_DEFAULT = "id";
    public static final String SORT_BY_NAME = "name";
    public static final String SORT_BY_PRICE = "price";
    public static final String SORT_BY_DISCOUNT = "discount";
    public static final String SORT_ALPHABETICAL = "title";
    public static final String ORDER_ASC = "asc";
    public static final String ORDER_DESC = "desc";
    /**
     * Home lists: newest first.
     */
    public static final String DEFAULT_SEARCH_TYPE = SORT_BY_DEFAULT;
    public static final String DEFAULT_SORT = ORDER_DESC;

    // Filters: type (what the values are) and mode
    public static final String GROUP_FILTER_KEY = "product_groups";
    public static final String CATEGORY_FILTER_KEY = "categories";
    public static final String DEFAULT_FILTER = GROUP_FILTER_KEY;
    public static final String ACTIVE_STATUS = "active";
    public static final String FILTER_FIELD_PRIMARY = GROUP_FILTER_KEY;
    public static final String FILTER_FIELD_SECONDARY = "any";
    public static final String FILTER_FIELD_TERTIARY = CATEGORY_FILTER_KEY;
    public static final String FILTER_TYPE = FILTER_FIELD_PRIMARY;
    public static final String FILTER_MODE = FILTER_FIELD_SECONDARY;

    // Nearby market searches
    public static final int DEFAULT_RADIUS = 1000;
    public static final int MARKET_SEARCH_LIMIT = DEFAULT_RADIUS;
    /**
     * Used when the phone gives no location.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(35.6892, 51.3890);
}
