/*
 * Process-wide singleton that passes both repository calls straight to ApiInterface and returns
 * its Observables unchanged, leaving scheduling to the caller. Only the first getInstance call
 * stores its api in the static field. Every later call returns the same instance and ignores its
 * argument, so a different api passed later is never used.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

public class MarketRepositoryImpl implements MarketRepository {
    private static ApiInterface api;
    private static MarketRepositoryImpl instance;

    private MarketRepositoryImpl() {

    }

    public static MarketRepositoryImpl getInstance(ApiInterface api) {
        if (instance == null) {
            MarketRepositoryImpl.api = api;
            instance = new MarketRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductFavoriteResponse> addFavoriteMarket(int marketId) {
        return api.addFavoriteMarket(marketId);
    }

    @Override
    public Observable<MarketAdvanceSearch> getAdvanceMarkets(MarketSearchRequest params) {
        return api.getAdvanceMarkets(params);

    }
}
