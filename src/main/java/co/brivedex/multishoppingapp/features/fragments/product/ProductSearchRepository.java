/*
 * Abstracts the product search call: one request goes in and an RxJava Observable of the search
 * result comes out.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;

import io.reactivex.Observable;

public interface ProductSearchRepository {
    Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest request);
}
