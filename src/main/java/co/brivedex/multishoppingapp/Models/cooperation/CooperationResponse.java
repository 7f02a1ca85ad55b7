package co.brivedex.multishoppingapp.Models.cooperation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a cooperation request (application/save-contact-us-message).
 */
public class CooperationResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }
}
