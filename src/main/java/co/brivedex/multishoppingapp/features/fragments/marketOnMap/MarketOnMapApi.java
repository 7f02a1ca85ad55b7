package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import f.b.l_2;

/**
 * Server calls behind the map screen: favourite lookup by id, category list, and market search.
 */
interface MarketOnMapApi {

    l_2<ProductFavoriteResponse> getProduct(int id);

    l_2<CategoryResponse> getMarkets(CategoryRequest data);

    l_2<MarketAdvanceSearch> searchMarkets(MarketSearchRequest data);

}
