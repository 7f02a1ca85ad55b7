package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opening and closing time of one shift, as the server formats them (e.g. "08:00").
 */
public class TimelineHours {

    @Expose
    @SerializedName("from")
    private String from;

    @Expose
    @SerializedName("to")
    private String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
