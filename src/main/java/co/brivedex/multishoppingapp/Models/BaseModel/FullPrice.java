/*
 * Carries the price breakdown of one item as read by Gson: buy, sale, box and packing prices, the
 * discount and tax amounts with their percents, and the sale prices after discount and after both
 * tax and discount. Amounts stay as the JSON strings, while the two percents are numeric:
 * tax_percent is an int and discount_percent is a double. The class does no arithmetic, so the
 * derived prices come only from the JSON or from callers using the setters.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import co.brivedex.multishoppingapp.common.utils.AppUtils;

public class FullPrice {

    @SerializedName("tax_amount")
    @Expose
    private String tax_amount;
    @SerializedName("tax_percent")
    @Expose
    private int tax_percent;
    @SerializedName("box_price")
    @Expose
    private String box_price;
    @SerializedName("buy_price")
    @Expose
    private String buy_price;
    @SerializedName("discount_amount")
    @Expose
    private String discount_amount;
    /**
     * A double, so a fractional percent can be held; unlike tax_percent it has no setter in this
     * class and is read back only as text.
     */
    @SerializedName("discount_percent")
    @Expose
    private double discount_percent;
    @SerializedName("packing_cost")
    @Expose
    private String packing_cost;
    @SerializedName("sale_price")
    @Expose
    private String sale_price;
    @SerializedName("sale_price_with_discount")
    @Expose
    private String sale_price_with_discount;
    @SerializedName("sale_price_with_tax_and_discount")
    @Expose
    private String sale_price_with_tax_and_discount;

    public String getBox_price() {
        return box_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }


    /**
     * Returns text, not the stored double, by passing it through AppUtils.formatNumber;
     * getTax_percent, by contrast, returns the raw int.
     */
    public String getDiscount_percent() {
        return AppUtils.formatNumber(discount_percent);
    }

    public String getPacking_cost() {
        return packing_cost;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_price_with_discount() {
        return sale_price_with_discount;
    }

    public String getSale_price_with_tax_and_discount() {
        return sale_price_with_tax_and_discount;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    /**
     * Returned as the raw int, with no formatting applied.
     */
    public int getTax_percent() {
        return tax_percent;
    }

    public void setBox_price(String box_price) {
        this.box_price = box_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setPacking_cost(String packing_cost) {
        this.packing_cost = packing_cost;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_price_with_discount(String sale_price_with_discount) {
        this.sale_price_with_discount = sale_price_with_discount;
    }

    public void setSale_price_with_tax_and_discount(String sale_price_with_tax_and_discount) {
        this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTax_percent(int tax_percent) {
        this.tax_percent = tax_percent;
    }
}
