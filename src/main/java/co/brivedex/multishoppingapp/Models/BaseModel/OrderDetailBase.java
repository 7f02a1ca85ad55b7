package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/orders/{id}/view: an order with its product rows.
 */
public class OrderDetailBase extends ApiResponse<OrderDetailBase.Results> {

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
    }
}
