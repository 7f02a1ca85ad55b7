/*
 * Holds a country record that Gson fills from the JSON keys flag, pre_number, en_name, id and
 * title, with plain getters and setters. Country$$Parcelable copies these five values to and from
 * a Parcel in a fixed order, so a field added here is not carried through a Parcel unless that
 * wrapper also writes and reads it.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {

    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("pre_number")
    private String preNumber;
    @SerializedName("en_name")
    @Expose
    private String en_name;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getEn_name() {
        return en_name;
    }

    public String getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getPreNumber() {
        return preNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreNumber(String preNumber) {
        this.preNumber = preNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
