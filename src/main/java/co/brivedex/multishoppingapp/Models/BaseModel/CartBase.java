/*
 * Holds one cart as read from JSON by Gson: a list of CartItem entries plus the date, delivery
 * cost, payable amount and totals for price, discount, tax and received points. Money-like values
 * are kept as the strings the JSON supplies, while the item count is held as a double and turned
 * into text when read. Callers fill it through Gson or the setters and read it back through the
 * getters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import co.brivedex.multishoppingapp.common.utils.AppUtils;

public class CartBase {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("delivery_cost")
    private String delivery_cost;

    /**
     * Null when the JSON has no items key; getItems hands back this same list reference, so
     * changes a caller makes to it show up here.
     */
    @Expose
    @SerializedName("items")
    private List<CartItem> items;

    @Expose
    @SerializedName("payable")
    private String payable;

    /**
     * Stored as a number, unlike the other totals, and exposed only as text through
     * getTotal_count; there is no setter for it in this class, so within the class only JSON
     * parsing fills it.
     */
    @Expose
    @SerializedName("total_count")
    private double total_count;

    @Expose
    @SerializedName("total_discount")
    private String total_discount;

    @Expose
    @SerializedName("total_price")
    private String total_price;

    @Expose
    @SerializedName("total_received_points")
    private String total_received_points;

    @SerializedName("total_tax")
    @Expose
    private String total_tax;

    public String getDate() {
        return date;
    }

    public String getDelivery_cost() {
        return delivery_cost;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public String getPayable() {
        return payable;
    }

    /**
     * Returns text rather than the stored double, because the value goes through
     * AppUtils.formatNumber, so this getter and the JSON field differ in type.
     */
    public String getTotal_count() {
        return AppUtils.formatNumber(total_count);
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_received_points() {
        return total_received_points;
    }

    public String getTotal_tax() {
        return total_tax;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelivery_cost(String delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }


    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setTotal_received_points(String total_received_points) {
        this.total_received_points = total_received_points;
    }

    public void setTotal_tax(String total_tax) {
        this.total_tax = total_tax;
    }
}
