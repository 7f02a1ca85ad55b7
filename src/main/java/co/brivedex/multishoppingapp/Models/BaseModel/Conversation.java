/*
 * Describes one entry of the conversations list: id, title and avatar string from Gson, plus a
 * nested ChatMessage for the latest message.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A chat conversation of the user with a market, with its latest message.
 */
public class Conversation {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Null when the conversation has no last_message key, so read it only after a null check.
     */
    @Expose
    @SerializedName("last_message")
    private ChatMessage last_message;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public ChatMessage getLast_message() {
        return last_message;
    }
}
