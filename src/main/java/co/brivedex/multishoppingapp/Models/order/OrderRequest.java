package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of shop/orders/save: the cart rows, the note the user typed, the address, the payment type,
 * the delivery type and the delivery time picked.
 */
public class OrderRequest {

    @Expose
    @SerializedName("items")
    private List<CartRow> items;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("address_id")
    private int address_id;

    @Expose
    @SerializedName("payment_type")
    private int payment_type;

    @Expose
    @SerializedName("delivery_type")
    private int delivery_type;

    @Expose
    @SerializedName("delivery_time")
    private String delivery_time;

    public OrderRequest(List<CartRow> items, String description, int address_id, int payment_type,
                        int delivery_type, String delivery_time) {
        this.items = items;
        this.description = description;
        this.address_id = address_id;
        this.payment_type = payment_type;
        this.delivery_type = delivery_type;
        this.delivery_time = delivery_time;
    }
}
