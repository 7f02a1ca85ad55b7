package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of shop/markets/{market_id}/details. Callers name the payload data or results; both read
 * the same value.
 */
public class MarketResponse {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getData() {
        return results;
    }

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public Results getResults() {
        return results;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("market")
        private Markets market;

        public Markets getMarket() {
            return market;
        }

        public void setMarket(Markets market) {
            this.market = market;
        }
    }
}
