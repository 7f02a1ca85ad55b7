package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/orders/list: one page of the user's orders.
 */
public class OrderBase extends ApiResponse<OrderBase.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("orders")
        private List<Order> orders;

        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<Order> getOrders() {
            return orders;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
