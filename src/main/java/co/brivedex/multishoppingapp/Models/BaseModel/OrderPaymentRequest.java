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

    public List<Integer> getOrder_ids() {
        return order_ids;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public String getToken() {
        return token;
    }

    public void setOrder_ids(List<Integer> order_ids) {
        this.order_ids = order_ids;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
