/*
 * Gives the product search answer its payload: a page of Products and a Pagination block, whose
 * last_page tells how many pages can be requested.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/products/search: one page of products.
 */
public class ProductAdvanceSearch extends ApiResponse<ProductAdvanceSearch.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("products")
        private List<Products> products;

        /**
         * Bound to paginate_for_products rather than the pagination key that OrderBase reads, so
         * the same Pagination type is reused under another JSON name.
         */
        @Expose
        @SerializedName("paginate_for_products")
        private Pagination paginate_for_products;

        public List<Products> getProducts() {
            return products;
        }

        public Pagination getPaginate_for_products() {
            return paginate_for_products;
        }
    }
}
