package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

/**
 * Server calls behind the map screen: favourite lookup by id, category list, and market search.
 */
interface MarketOnMapApi {

    Observable<ProductFavoriteResponse> getProduct(int id);

    Observable<CategoryResponse> getMarkets(CategoryRequest data);

    Observable<MarketAdvanceSearch> searchMarkets(MarketSearchRequest data);

}
