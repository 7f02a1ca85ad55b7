/*
 * Request body for sending a chat message. The constructor sets the conversation id and the text,
 * which Gson writes under conversation_id and message; with no setters, both values are fixed once
 * the object is built.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of chat/send/message.
 */
public class SendChatRequest {

    @Expose
    @SerializedName("conversation_id")
    private int conversation_id;

    @Expose
    @SerializedName("message")
    private String message;

    public SendChatRequest(int conversation_id, String message) {
        this.conversation_id = conversation_id;
        this.message = message;
    }
}
