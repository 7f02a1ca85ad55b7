/*
 * Callbacks the market list presenter drives: delivery of markets and category groups, a favorite
 * result, message and error display, and a loading indicator toggled by showLoading and
 * hideLoading. It extends BaseView with MarketListPresenter as its type argument, which supplies
 * the setPresenter hook the presenter calls.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface MarketListView  extends BaseView<MarketListPresenter> {


    void showMarkets(MarketAdvanceSearch markets);

    void showAdvanceGroups(CategoryResponse categoryResponse);

    void showMessage(String message);

    void showLoading();

    void showError();

    /**
     * A market page could not be loaded (showError has told the user).
     */
    void onMarketsFailed();

    void hideLoading();

    void showFavoriteResult(ProductFavoriteResponse productFavoriteResponse);
}
