/*
 * Callbacks through which the market presenter drives the search screen: search results, favorite
 * outcome, the user's location, messages, server errors, and the loading state shown and hidden
 * around requests.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

import com.google.android.gms.maps.model.LatLng;

public interface MarketView extends BaseView<MarketPresenter> {
    void onMarketsLoaded(MarketAdvanceSearch markets);

    void showMessage(String message);

    void showLoading();

    void showServerError();

    void hideLoading();

    void onFavoriteResult(ProductFavoriteResponse response);

    void onLocationReceived(LatLng latLng);
}
