/*
 * Gson-mapped product record with two helpers that apply its ordering rules to a count the caller
 * passes in. countText formats a count for display by the decimal_shopping flag, and withinLimits
 * tests a count against the stock and the per-order maximum. Neither helper reads or writes the
 * stored count field, so a cart can test a prospective count before calling setCount. The other
 * members are plain accessors.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product. existing_number is the stock (negative: unlimited), maximum_order_no the largest
 * count one order may hold (0: no maximum), min_order_no the count the first basket tap sets;
 * decimal_shopping 1 allows fractional counts. count is the client-side count in the local cart,
 * not part of the JSON.
 */
public class Products {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("brief_description")
    private String brief_description;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("market")
    private Markets market;

    @Expose
    @SerializedName("full_price")
    private FullPrice full_price;

    /**
     * Only the exact value 1 is tested in countText; every other value, 0 included, makes counts
     * display rounded to whole numbers.
     */
    @Expose
    @SerializedName("decimal_shopping")
    private int decimal_shopping;

    @Expose
    @SerializedName("min_order_no")
    private double minOrderNo;

    @Expose
    @SerializedName("existing_number")
    private double existing_number;

    @Expose
    @SerializedName("maximum_order_no")
    private double maximum_order_no;

    @Expose
    @SerializedName("side_features")
    private List<SideFeatures> sideFeatures;

    private double count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrief_description() {
        return brief_description;
    }

    public String getCover() {
        return cover;
    }

    public Markets getMarket() {
        return market;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public int getDecimal_shopping() {
        return decimal_shopping;
    }

    public double getMinOrderNo() {
        return minOrderNo;
    }

    public double getExisting_number() {
        return existing_number;
    }

    public double getMaximum_order_no() {
        return maximum_order_no;
    }

    public List<SideFeatures> getSideFeatures() {
        return sideFeatures;
    }

    public double getCount() {
        return count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrief_description(String brief_description) {
        this.brief_description = brief_description;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }

    public void setDecimal_shopping(int decimal_shopping) {
        this.decimal_shopping = decimal_shopping;
    }

    public void setMinOrderNo(double minOrderNo) {
        this.minOrderNo = minOrderNo;
    }

    public void setExisting_number(double existing_number) {
        this.existing_number = existing_number;
    }

    public void setMaximum_order_no(double maximum_order_no) {
        this.maximum_order_no = maximum_order_no;
    }

    public void setSideFeatures(List<SideFeatures> sideFeatures) {
        this.sideFeatures = sideFeatures;
    }

    public void setCount(double count) {
        this.count = count;
    }

    /**
     * A count of this product as shown: fractional only for decimal_shopping 1, else rounded.
     */
    public String countText(double count) {
        // Math.round rounds half up before the int cast. With decimal_shopping 0, 1.5 shows as "2"
        // and 2.4 as "2". With decimal_shopping 1, 1.5 shows as "1.5" and a whole 2 as "2.0",
        // because String.valueOf of a double keeps the fraction digit.
        return decimal_shopping == 1 ? String.valueOf(count) : String.valueOf((int) Math.round(count));
    }

    /**
     * True when the count fits the stock (negative: unlimited) and the maximum order (0: none).
     */
    public boolean withinLimits(double count) {
        // A count equal to a limit passes; only a larger one fails. With maximum 5 and stock -1, 5
        // passes and 6 fails on the maximum. With maximum 0 and stock 3, 4 fails on the stock.
        // With stock 0, any count above 0 fails. Neither check looks at minOrderNo or
        // decimal_shopping, so fractional counts are compared as they are.
        return !(maximum_order_no != 0 && count > maximum_order_no)
                && !(existing_number >= 0 && count > existing_number);
    }
}
