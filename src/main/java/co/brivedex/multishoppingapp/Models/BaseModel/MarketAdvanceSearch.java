/*
 * Types the market search answer: Results holds the markets of the requested page, read into
 * Markets objects, and the Pagination describing that page.
 */
package co.brivedex.multishoppingapp.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of shop/markets/search: one page of markets.
 */
public class MarketAdvanceSearch extends ApiResponse<MarketAdvanceSearch.Results> {

    /**
     * The payload of the response.
     */
    public static class Results {

        @Expose
        @SerializedName("markets")
        private List<Markets> markets;

        /**
         * Null if the answer omits pagination; check it before deciding to request another page.
         */
        @Expose
        @SerializedName("pagination")
        private Pagination pagination;

        public List<Markets> getMarkets() {
            return markets;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
