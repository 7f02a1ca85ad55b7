package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a cart as the server details it: the product and its count.
 */
public class CartItem {

    @Expose
    @SerializedName("product")
    private Products product;

    @Expose
    @SerializedName("count")
    private double count;

    public Products getProduct() {
        return product;
    }

    public double getCount() {
        return count;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    public void setCount(double count) {
        this.count = count;
    }
}
