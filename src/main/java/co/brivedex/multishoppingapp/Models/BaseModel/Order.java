/*
 * Holds one order as Gson parses it, with its market as a nested Markets. Only getters exist, so
 * nothing in this class changes the fields after parsing.
 */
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

    /**
     * A full Markets object nested in the order JSON; null if that key is absent.
     */
    @Expose
    @SerializedName("market")
    private Markets market;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("status_title")
    private String status_title;

    /**
     * Kept as text rather than a number; no arithmetic is done on it here.
     */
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

    public String getStatus_title() {
        return status_title;
    }

    public String getPayable() {
        return payable;
    }

    public String getCreated_at() {
        return created_at;
    }
}
