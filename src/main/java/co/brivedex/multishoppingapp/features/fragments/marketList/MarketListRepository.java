/*
 * Data source contract for the market list. Each method returns an RxJava Observable for one
 * request: an advanced market search, category groups for a category request, or adding a market
 * to favorites by its id. Threading is left to whoever subscribes.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

public interface MarketListRepository {

     Observable<MarketAdvanceSearch> getAdvanceMarkets(MarketSearchRequest marketSearchRequest);

    Observable<CategoryResponse> getAdvanceGroups(CategoryRequest marketSearchRequest);

    Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId);



}
