/*
 * Callbacks the presenter drives on the home screen. They toggle loading, show errors or server
 * messages, and fill the two sliders and the market and product lists. It extends BaseView with
 * HomePresenter as its type argument.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

public interface HomeView extends BaseView<HomePresenter> {
    void showSlider2(VitrinoResponse response);
    void showNewProducts(ProductAdvanceSearch response);
    void showNewMarkets(MarketAdvanceSearch response);
    void showMessage(String message);
    void hideLoading();
    void showError();
    void showLoading();
    void showSlider(VitrinoResponse response);
}
