/*
 * Adapts ApiInterface to FavoriteModel with an anonymous class that passes each call straight to
 * the API. It returns the API's Observable unchanged, adding no scheduling, retry or mapping.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

/**
 * Builds the FavoriteModel that answers from the API.
 */
public final class FavoriteModelFactory {

    private FavoriteModelFactory() {
    }

    public static FavoriteModel create(ApiInterface apiInterface) {
        return new FavoriteModel() {
            @Override
            public Observable<Favorite> getFavorites() {
                return apiInterface.getFavoriteList();
            }

            @Override
            public Observable<ProductFavoriteResponse> changeFavorite(int marketId) {
                // changeFavorite goes to addFavoriteMarket, passing the market id unchanged.
                return apiInterface.addFavoriteMarket(marketId);
            }
        };
    }
}
