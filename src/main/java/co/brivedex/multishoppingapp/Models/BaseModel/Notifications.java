/*
 * Holds one notification as Gson parses it from JSON, each field tied to its JSON key;
 * Notifications$$Parcelable uses the getters and setters to carry it through a Parcel.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message (notification) sent to the user; description may hold HTML.
 */
public class Notifications {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Stored as received; any HTML is neither stripped nor rendered here.
     */
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
