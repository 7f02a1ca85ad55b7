/*
 * Gson writes each annotated field under its SerializedName key, and primitive fields are sent
 * even when they are zero.
 */
package co.brivedex.multishoppingapp.Models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of users/addresses/save: id 0 adds a new address, another id edits that one.
 */
public class AddressRequest {

    /**
     * An int defaults to 0 until setId runs, so a request that never calls setId creates an
     * address.
     */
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
    @SerializedName("city_id")
    private int city_id;

    @Expose
    @SerializedName("region_id")
    private int region_id;

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    /**
     * Sent as a number, not a JSON boolean; setIs_default takes the int value to send.
     */
    @Expose
    @SerializedName("is_default")
    private int is_default;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
