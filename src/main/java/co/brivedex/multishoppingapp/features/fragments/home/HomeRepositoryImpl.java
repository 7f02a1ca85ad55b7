/*
 * Forwards each HomeRepository call directly to the matching ApiInterface method, with no caching
 * or mapping. The presenter subscribes to the returned Observables and picks their threads.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.Observable;

/**
 * Singleton; keeps the {@link ApiInterface} passed on first use.
 */
public class HomeRepositoryImpl implements HomeRepository{

    /**
     * Static and set only inside getInstance, so the instance methods work only after getInstance
     * has been called with a non-null interface.
     */
    private static ApiInterface apiService;

    private static HomeRepositoryImpl instance = null;

    private HomeRepositoryImpl() {
    }

    public static HomeRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {
            apiService = apiInterface;
            instance = new HomeRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<VitrinoResponse> getVitrinoCategories() {
        // 4 is the same showcase id that HomeFragment.openVitrinoPlus opens.
        return apiService.getVitrinoPlusCategory(4);
    }

    @Override
    public Observable<ProductAdvanceSearch> searchProducts(MarketSearchRequest request) {
        return apiService.getProductGroupAdvanceSearch(request);
    }

    @Override
    public Observable<MarketAdvanceSearch> searchMarkets(MarketSearchRequest body) {
        return apiService.getAdvanceMarkets(body);
    }

    @Override
    public Observable<VitrinoResponse> getSliders() {
        return apiService.getSlider();
    }
}
