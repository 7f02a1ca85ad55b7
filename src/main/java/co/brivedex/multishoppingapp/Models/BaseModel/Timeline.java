/*
 * Gson-mapped weekly schedule holding one TimelineDay per weekday, under the JSON keys sat through
 * fri. Its accessors are plain. Timeline$$Parcelable builds the object with the no-argument
 * constructor and calls the getters and setters in a fixed Saturday-to-Friday order, so adding a
 * day field or renaming an accessor needs a matching change there. If two days hold the same
 * TimelineDay object, the parcel stores it once, and after a round trip both fields again hold a
 * single shared object.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weekly working hours of a market, one entry per weekday; a day the market is closed is null.
 */
public class Timeline {

    @Expose
    @SerializedName("sat")
    private TimelineDay sat;

    @Expose
    @SerializedName("sun")
    private TimelineDay sun;

    @Expose
    @SerializedName("mon")
    private TimelineDay mon;

    @Expose
    @SerializedName("tue")
    private TimelineDay tue;

    @Expose
    @SerializedName("wed")
    private TimelineDay wed;

    @Expose
    @SerializedName("thu")
    private TimelineDay thu;

    @Expose
    @SerializedName("fri")
    private TimelineDay fri;

    public TimelineDay getSat() {
        return sat;
    }

    public TimelineDay getSun() {
        return sun;
    }

    public TimelineDay getMon() {
        return mon;
    }

    public TimelineDay getTue() {
        return tue;
    }

    public TimelineDay getWed() {
        return wed;
    }

    public TimelineDay getThu() {
        return thu;
    }

    public TimelineDay getFri() {
        return fri;
    }

    public void setSat(TimelineDay sat) {
        this.sat = sat;
    }

    public void setSun(TimelineDay sun) {
        this.sun = sun;
    }

    public void setMon(TimelineDay mon) {
        this.mon = mon;
    }

    public void setTue(TimelineDay tue) {
        this.tue = tue;
    }

    public void setWed(TimelineDay wed) {
        this.wed = wed;
    }

    public void setThu(TimelineDay thu) {
        this.thu = thu;
    }

    public void setFri(TimelineDay fri) {
        this.fri = fri;
    }
}
