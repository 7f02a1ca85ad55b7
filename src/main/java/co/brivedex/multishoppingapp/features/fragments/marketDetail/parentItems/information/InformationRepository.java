package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;

import io.reactivex.Observable;

public class InformationRepository {
    private static ApiInterface apiService;

    private static InformationRepository instance;

    private InformationRepository() {
    }

    /**
     * Only the first call stores its ApiInterface and builds the instance; later calls return that
     * instance.
     */
    public static InformationRepository getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new InformationRepository();
        }
        return instance;
    }

    /**
     * Returns the market's details. Callers choose the schedulers.
     */
    public Observable<MarketResponse> getMarketInformation(int marketId) {
        return apiService.getMarketInformation(marketId);
    }
}
