/*
 * Calls the fragment uses to load favorites and toggle one by market id.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface FavoritePresenter extends BasePresenter {

    void toggleFavorite(int marketId);

    void loadFavorites();

}
