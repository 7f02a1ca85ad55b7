package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItem2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of shop/cart/details: the rows of the local cart.
 */
public class CartRequest {

    @Expose
    @SerializedName("items")
    private List<CartItem2> items;

    public CartRequest(List<CartItem2> items) {
        this.items = items;
    }

    public List<CartItem2> getItems() {
        return items;
    }
}
