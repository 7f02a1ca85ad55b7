package co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of application/start, the version check the splash screen makes.
 */
public class CheckVersionAuthorizationResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("user_message")
    @Expose
    private String user_message;
    @SerializedName("results")
    @Expose
    private CheckVersionAuthorizationResultsModel results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public CheckVersionAuthorizationResultsModel getResults() {
        return results;
    }
}
