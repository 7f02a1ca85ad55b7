package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/markets/{id}/favorite: is_favorite is 1 when the market is now a favourite.
 */
public class ProductFavoriteResponse extends ApiResponse<ProductFavoriteResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("is_favorite")
        private int is_favorite;

        public int getIs_favorite() {
            return is_favorite;
        }
    }
}
