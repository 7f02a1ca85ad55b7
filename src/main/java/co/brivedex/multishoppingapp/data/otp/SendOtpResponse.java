package co.brivedex.multishoppingapp.data.otp;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of users/send/otp: state tells an already registered number from a new one.
 */
public class SendOtpResponse extends ApiResponse<SendOtpResponse.Data> {

    /**
     * The payload of the response.
     */
    public static class Data {

        @Expose
        @SerializedName("state")
        private String state;

        public String getState() {
            return state;
        }
    }
}
