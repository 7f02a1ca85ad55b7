package co.brivedex.multishoppingapp.data.login;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of users/login/otp: the API token of the logged-in user.
 */
public class VerifyOtpResponse extends ApiResponse<VerifyOtpResponse.Data> {

    /**
     * The payload of the response.
     */
    public static class Data {

        @Expose
        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }
    }
}
