/*
 * Types the market details answer: Results wraps one Markets object read from the "market" key,
 * carried by ApiResponse.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/markets/{market_id}/details.
 */
public class MarketResponse extends ApiResponse<MarketResponse.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("market")
        private Markets market;

        /**
         * Null if the key is missing.
         */
        public Markets getMarket() {
            return market;
        }
    }
}
