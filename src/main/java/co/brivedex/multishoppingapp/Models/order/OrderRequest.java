package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.CartItem2;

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
    private List<CartItem2> items;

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

    public OrderRequest(List<CartItem2> items, String description, int address_id, int payment_type,
                        int delivery_type, String delivery_time) {
        this.items = items;
        this.description = description;
        this.address_id = address_id;
        this.payment_type = payment_type;
        this.delivery_type = delivery_type;
        this.delivery_time = delivery_time;
    }

    public List<CartItem2> getItems() {
        return items;
    }

    public String getDescription() {
        return description;
    }

    public int getAddress_id() {
        return address_id;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setItems(List<CartItem2> items) {
        this.items = items;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }
}
