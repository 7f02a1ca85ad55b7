/*
 * Gson fills Favorite.Results with two independent lists, markets and products, read from one
 * results object.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.Products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/markets/favorites: the markets the user follows and the products bookmarked.
 */
public class Favorite extends ApiResponse<Favorite.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        /**
         * Either list is null when its key is missing from the reply, so each getter's result
         * needs its own null check.
         */
        @Expose
        @SerializedName("markets")
        private List<Markets> markets;

        @Expose
        @SerializedName("products")
        private List<Products> products;

        /**
         * Returns the parsed list as held, not a copy.
         */
        public List<Markets> getMarkets() {
            return markets;
        }

        public List<Products> getProducts() {
            return products;
        }
    }
}
