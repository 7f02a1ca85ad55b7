/*
 * Holds one message as Gson reads it; created_at is kept as the server's string and is never
 * parsed into a date here.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message; is_mine is 1 for a message the user sent.
 */
public class ChatMessage {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    /**
     * An int rather than a boolean, so compare it with 1; a missing key leaves 0.
     */
    @Expose
    @SerializedName("is_mine")
    private int is_mine;

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIs_mine() {
        return is_mine;
    }
}
