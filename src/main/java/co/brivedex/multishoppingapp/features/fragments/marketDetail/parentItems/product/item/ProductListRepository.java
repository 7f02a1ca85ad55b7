/*
 * Source of one page of product search results for a market search request, returned as an RxJava
 * Observable for the presenter to schedule.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;

import io.reactivex.Observable;

public interface ProductListRepository {
    Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest productSeachRequest);
}
