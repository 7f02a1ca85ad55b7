package co.brivedex.multishoppingapp.data.payment;

import co.brivedex.multishoppingapp.Models.BaseModel.ApiResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment requests: url is the bank gateway page to open (null when nothing is left
 * to pay online).
 */
public class GatewayResponse extends ApiResponse<GatewayResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
