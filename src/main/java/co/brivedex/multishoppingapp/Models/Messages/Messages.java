package co.brivedex.multishoppingapp.Models.Messages;

import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of notifications: the user's messages.
 */
public class Messages {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Results getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("notifications")
        private List<Notifications> notifications;

        public List<Notifications> getNotifications() {
            return notifications;
        }

        public void setNotifications(List<Notifications> notifications) {
            this.notifications = notifications;
        }
    }
}
