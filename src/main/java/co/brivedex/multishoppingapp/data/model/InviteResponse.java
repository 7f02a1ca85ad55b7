package co.brivedex.multishoppingapp.data.model;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of application/invite/friends: the user's invite code and the text shared with it.
 */
public class InviteResponse extends ApiResponse<InviteResponse.Data> {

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
    }
}
