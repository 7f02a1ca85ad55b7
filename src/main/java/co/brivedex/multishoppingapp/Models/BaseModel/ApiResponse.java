package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the API's answers: success is 1 when the request was done, user_message a text to
 * show, results the payload, of the type T each answer names.
 */
public class ApiResponse<T> {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private T results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public T getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(T results) {
        this.results = results;
    }
}
