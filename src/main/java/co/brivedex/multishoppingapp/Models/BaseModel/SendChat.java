package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of chat/send/message: the message as stored.
 */
public class SendChat extends ApiResponse<SendChat.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("message")
        private ChatMessage message;

        public ChatMessage getMessage() {
            return message;
        }
    }
}
