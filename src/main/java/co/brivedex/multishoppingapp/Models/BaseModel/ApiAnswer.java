package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What every answer of the API carries: success is 1 when the request was done, user_message a text to show.
 */
public class ApiAnswer {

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
