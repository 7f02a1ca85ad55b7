package co.brivedex.multishoppingapp.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body asking for the addresses that the given markets deliver to.
 */
public class MarketIdsRequest {

    @Expose
    @SerializedName("market_ids")
    private List<Integer> market_ids;

    public MarketIdsRequest(List<Integer> market_ids) {
        this.market_ids = market_ids;
    }

    public List<Integer> getMarket_ids() {
        return market_ids;
    }
}
