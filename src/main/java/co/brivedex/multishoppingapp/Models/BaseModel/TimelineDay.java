/*
 * Gson-mapped single morning field of type TimelineHours. TimelineDay$$Parcelable fills it through
 * setMorning after using the no-argument constructor.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Working hours of a market on one weekday.
 */
public class TimelineDay {

    @Expose
    @SerializedName("morning")
    private TimelineHours morning;

    public TimelineHours getMorning() {
        return morning;
    }

    public void setMorning(TimelineHours morning) {
        this.morning = morning;
    }
}
