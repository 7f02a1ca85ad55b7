/*
 * Callbacks the presenter uses to drive the favorites screen: showing the list, toggling the
 * loading indicator, and reporting messages, server errors and favorite toggle results.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface FavoriteView extends BaseView<FavoritePresenter> {

    void showFavorites(Favorite favoriteResponse);


    void hideLoading();

    void showLoading();

    void showMessage(String message);

    void showServerError();

    void onFavoriteToggled(ProductFavoriteResponse favoriteResponse);


}
