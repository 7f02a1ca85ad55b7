package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Results of the version check. update is null when the running version needs no update.
 */
public class CheckVersionAuthorizationResultsModel {

    @SerializedName("update")
    @Expose
    private CheckVersionAuthorizationUpdateModel update;

    public CheckVersionAuthorizationUpdateModel getUpdate() {
        return update;
    }

    public void setUpdate(CheckVersionAuthorizationUpdateModel update) {
        this.update = update;
    }
}
