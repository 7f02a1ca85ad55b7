package co.brivedex.multishoppingapp.data.rate;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of shop/orders/{order_id}/rate-comment: the user's comment and the rate given to each
 * product row.
 */
public class RateRequest {

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("details")
    private List<OrderDetail> details;

    public RateRequest(String comment, List<OrderDetail> details) {
        this.comment = comment;
        this.details = details;
    }
}
