package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;

import io.reactivex.Observable;

/**
 * Requests of the favorite markets list.
 */
public interface FavoriteModel {

    Observable<Favorite> getFavorites();

    /**
     * Flips the favorite state of one market.
     */
    Observable<ProductFavoriteResponse> changeFavorite(int marketId);
}
