package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The update offered to each platform; only the android entry is read.
 */
public class CheckVersionAuthorizationUpdateModel {

    @SerializedName("android")
    @Expose
    private CheckVersionAuthorizationAndroidModel android;

    public CheckVersionAuthorizationAndroidModel getAndroid() {
        return android;
    }

    public void setAndroid(CheckVersionAuthorizationAndroidModel android) {
        this.android = android;
    }
}
