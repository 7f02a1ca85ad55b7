/*
 * Wraps the cart rows so that Gson sends them under the key items.
 */
package co.brivedex.multishoppingapp.Models.product;

import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of shop/cart/details: the rows of the local cart.
 */
public class CartRequest {

    @Expose
    @SerializedName("items")
    private List<CartRow> items;

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public CartRequest(List<CartRow> items) {
        this.items = items;
    }

    public List<CartRow> getItems() {
        return items;
    }
}
