/*
 * Gson maps a reply whose results object carries a notifications array into Messages.Results.
 */
package co.brivedex.multishoppingapp.Models.Messages;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of notifications: the user's messages.
 */
public class Messages extends ApiResponse<Messages.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        /**
         * Gson leaves this null when the key is absent, so callers check before iterating.
         */
        @Expose
        @SerializedName("notifications")
        private List<Notifications> notifications;

        /**
         * Returns the parsed list itself, not a copy.
         */
        public List<Notifications> getNotifications() {
            return notifications;
        }
    }
}
