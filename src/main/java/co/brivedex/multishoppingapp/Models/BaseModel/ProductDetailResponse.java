/*
 * Gives the product-detail answer its payload type: Results holds one Products parsed from the
 * product key, left null when the JSON omits it.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/products/details.
 */
public class ProductDetailResponse extends ApiResponse<ProductDetailResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("product")
        private Products product;

        public Products getProduct() {
            return product;
        }
    }
}
