package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order of the user. status is the key of one of the order statuses (shop/orders/statuses).
 */
public class Order {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("market")
    private Markets market;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("status_title")
    private String status_title;

    @Expose
    @SerializedName("payable")
    private String payable;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public Markets getMarket() {
        return market;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getPayable() {
        return payable;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
