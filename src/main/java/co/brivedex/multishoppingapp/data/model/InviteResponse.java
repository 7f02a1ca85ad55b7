package co.brivedex.multishoppingapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of application/invite/friends: the user's invite code and the text shared with it.
 */
public class InviteResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("data")
    private Data data;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Data getData() {
        return data;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The payload of the response.
     */
    public static class Data {

        @Expose
        @SerializedName("code")
        private String code;

        @Expose
        @SerializedName("text")
        private String text;

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
