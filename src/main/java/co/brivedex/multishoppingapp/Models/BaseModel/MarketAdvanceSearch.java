package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/markets/search: one page of markets.
 */
public class MarketAdvanceSearch {

    @Expose
    @SerializedName("success")
    private int success;

    @Expose
    @SerializedName("user_message")
    private String user_message;

    @Expose
    @SerializedName("results")
    private Results results;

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
        @SerializedName("markets")
        private List<Markets> markets;

        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<Markets> getMarkets() {
            return markets;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setMarkets(List<Markets> markets) {
            this.markets = markets;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
