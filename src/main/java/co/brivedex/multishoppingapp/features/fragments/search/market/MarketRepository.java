/*
 * Data source for the market screen. Each method returns an Observable of the server's reply, one
 * for an advanced market search and one for the favorite call on a market id.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

public interface MarketRepository {
    Observable<MarketAdvanceSearch> getAdvanceMarkets(MarketSearchRequest request);

    Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId);
}
