package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of payment/pay/order: the orders to pay, the payment type and the token the bank sheet
 * gave.
 */
public class OrderPaymentRequest {

    @Expose
    @SerializedName("order_ids")
    private List<Integer> order_ids;

    @Expose
    @SerializedName("payment_type")
    private int payment_type;

    @Expose
    @SerializedName("token")
    private String token;

    public OrderPaymentRequest(List<Integer> order_ids, int payment_type, String token) {
        this.order_ids = order_ids;
        this.payment_type = payment_type;
        this.token = token;
    }
}
