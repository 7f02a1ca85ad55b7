/*
 * Gives the conversations answer its payload type: Gson reads the "conversations" array into
 * Conversation objects inside Results, which ApiResponse carries.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of chat/conversations.
 */
public class ChatConversations extends ApiResponse<ChatConversations.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("conversations")
        private List<Conversation> conversations;

        /**
         * Null, not empty, when the answer has no conversations key.
         */
        public List<Conversation> getConversations() {
            return conversations;
        }
    }
}
