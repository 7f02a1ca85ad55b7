package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of chat/get/messages: one page of a conversation.
 */
public class Chat extends ApiResponse<Chat.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("messages")
        private List<ChatMessage> messages;

        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<ChatMessage> getMessages() {
            return messages;
        }
    }
}
