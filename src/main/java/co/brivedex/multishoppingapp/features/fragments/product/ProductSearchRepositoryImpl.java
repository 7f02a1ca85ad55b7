/*
 * Process-wide singleton that forwards each search request to
 * ApiInterface.getProductGroupAdvanceSearch. The ApiInterface sits in a static field that is set
 * only on the first getInstance call; later calls return the same instance and ignore the argument
 * they pass.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;

import io.reactivex.Observable;

public class ProductSearchRepositoryImpl implements ProductSearchRepository {
    private static ProductSearchRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private ProductSearchRepositoryImpl() {
    }

    public static ProductSearchRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            ProductSearchRepositoryImpl.apiInterface = apiInterface;
            instance = new ProductSearchRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest request) {
        return apiInterface.getProductGroupAdvanceSearch(request);
    }
}
