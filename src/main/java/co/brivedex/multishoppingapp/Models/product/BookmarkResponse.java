package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/products/{product_id}/bookmark: is_bookmark is 1 when the product is now
 * bookmarked.
 */
public class BookmarkResponse extends ApiResponse<BookmarkResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("is_bookmark")
        private int is_bookmark;
    }
}
