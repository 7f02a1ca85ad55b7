package co.brivedex.multishoppingapp.Models.order;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/orders/save: the orders created, one per market of the cart.
 */
public class OrderCreate extends ApiResponse<OrderCreate.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("order")
        private List<Order> order;

        public List<Order> getOrder() {
            return order;
        }
    }
}
