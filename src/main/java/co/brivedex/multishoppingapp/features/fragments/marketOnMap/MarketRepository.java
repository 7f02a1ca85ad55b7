package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

public class MarketRepository implements MarketOnMapApi {

    private static MarketRepository instance;
    private static ApiInterface apiService;

    private MarketRepository() {
    }

    /**
     * The first call fixes both the singleton and the static ApiInterface. Every later call
     * returns that same instance and ignores its argument, even a different ApiInterface.
     */
    public static MarketRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new MarketRepository();
        }
        return instance;
    }

    @Override
    public Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId) {
        // The market id is passed unchanged to the addFavoriteMarket endpoint.
        return apiService.addFavoriteMarket(marketId);
    }

    @Override
    public Observable<CategoryResponse> getAdvanceGroups(CategoryRequest request) {

        return apiService.getAdvanceGroups(request);

    }

    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(MarketSearchRequest request) {
        return apiService.getAdvanceMarkets(request);

    }
}
