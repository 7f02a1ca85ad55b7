package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row of an order; rate is the score the user gives it (0: not rated yet).
 */
public class OrderDetail {

    @Expose
    @SerializedName("product")
    private Products product;

    @Expose
    @SerializedName("count")
    private double count;

    @Expose
    @SerializedName("rate")
    private int rate;

    public Products getProduct() {
        return product;
    }

    public double getCount() {
        return count;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
