package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/cart/details: the cart priced by the server.
 */
public class Cart {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private CartBase results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public CartBase getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(CartBase results) {
        this.results = results;
    }
}
