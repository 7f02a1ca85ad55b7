/*
 * Callbacks through which the presenter drives the map screen: progress and error display, search
 * and favourite results, loaded filter groups, and the location that market searches start from.
 */
package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

import com.google.android.gms.maps.model.LatLng;

interface MarketOnMapView extends BaseView<MarketOnMapPresenter> {
    void showSearchResults(MarketAdvanceSearch response);

    void showMessage(String string);

    void hideProgress();

    void showServerError();

    void showProgress();

    void onFavoriteResult(ProductFavoriteResponse response);

    void onLocationSelected(LatLng location);

    void onProductGroupsLoaded(CategoryResponse response);
}
