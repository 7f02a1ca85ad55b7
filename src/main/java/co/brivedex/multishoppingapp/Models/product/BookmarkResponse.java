package co.brivedex.multishoppingapp.Models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/products/{product_id}/bookmark: is_bookmark is 1 when the product is now
 * bookmarked.
 */
public class BookmarkResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Results getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("is_bookmark")
        private int is_bookmark;

        public int getIs_bookmark() {
            return is_bookmark;
        }

        public void setIs_bookmark(int is_bookmark) {
            this.is_bookmark = is_bookmark;
        }
    }
}
