package co.brivedex.multishoppingapp.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of shop/orders/list: the orders with one status (null: all), page by page.
 */
public class OrderListRequest {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("page")
    private int page;

    public OrderListRequest(String status, int page) {
        this.status = status;
        this.page = page;
    }
}
