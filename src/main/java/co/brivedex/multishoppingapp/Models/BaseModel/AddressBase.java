package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address of the user, with its region and map location. delivery_cost is what
 * delivery to it costs (-1 or 0: none); selected is the client-side pick on the payment screen,
 * not part of the JSON.
 */
public class AddressBase {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("city")
    private CityBase city;

    @Expose
    @SerializedName("region_id")
    private int region_id;

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    @Expose
    @SerializedName("is_default")
    private int is_default;

    @Expose
    @SerializedName("delivery_cost")
    private int delivery_cost;

    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public CityBase getCity() {
        return city;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getDelivery_cost() {
        return delivery_cost;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
