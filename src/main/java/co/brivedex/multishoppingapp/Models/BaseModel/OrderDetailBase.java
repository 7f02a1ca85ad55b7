package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/orders/{id}/view: an order with its product rows.
 */
public class OrderDetailBase {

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
        @SerializedName("order")
        private Order order;

        @Expose
        @SerializedName("details")
        private List<OrderDetail> details;

        public Order getOrder() {
            return order;
        }

        public List<OrderDetail> getDetails() {
            return details;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public void setDetails(List<OrderDetail> details) {
            this.details = details;
        }
    }
}
