/*
 * Implements the market list repository by passing each call unchanged to an ApiInterface, so
 * scheduling and error handling stay with the subscriber. A lazily created singleton reads the
 * interface from a static field. Only the first getInstance call stores its argument; later calls
 * return the same instance and ignore the interface they pass.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

public class RemoteMarketListRepository implements MarketListRepository {

    private static RemoteMarketListRepository instance = null;
    /**
     * Static, so the single instance reads it; it is assigned only inside getInstance, on the call
     * that creates the instance.
     */
    private static ApiInterface apiInterface;

    public static RemoteMarketListRepository getInstance(ApiInterface marketListApiService) {
        if (instance == null) {
            apiInterface = marketListApiService;
            instance = new RemoteMarketListRepository();
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private RemoteMarketListRepository() {
    }


    @Override
    public Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId) {
        // Each method returns the API's Observable as is, adding no mapping, retry or scheduling.
        return apiInterface.addFavoriteMarket(marketId);
    }

    @Override
    public Observable<CategoryResponse> getAdvanceGroups(CategoryRequest marketSearchRequest) {
        return apiInterface.getAdvanceGroups(marketSearchRequest);
    }

    @Override
    public Observable<MarketAdvanceSearch> getAdvanceMarkets(MarketSearchRequest marketSearchRequest) {
        return apiInterface.getAdvanceMarkets(marketSearchRequest);
    }
}
