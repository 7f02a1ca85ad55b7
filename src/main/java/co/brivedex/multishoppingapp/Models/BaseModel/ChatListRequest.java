package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of chat/get/messages: the conversation and the page of its messages.
 */
public class ChatListRequest {

    @Expose
    @SerializedName("conversation_id")
    private int conversation_id;

    @Expose
    @SerializedName("page")
    private int page;

    public ChatListRequest(int conversation_id, int page) {
        this.conversation_id = conversation_id;
        this.page = page;
    }
}
