package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

/**
 * Server calls behind the map screen: marking a market as favourite, category list, and market search.
 */
interface MarketOnMapApi {

    Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId);

    Observable<CategoryResponse> getAdvanceGroups(CategoryRequest data);

    Observable<MarketAdvanceSearch> searchMarkets(MarketSearchRequest data);

}
