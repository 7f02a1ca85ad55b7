/*
 * Requests the home screen makes of its presenter: load the two slider sources, and run a market
 * or a product search with a given request. dispose comes from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface HomePresenter extends BasePresenter {
    void loadVitrinoCategories();

    void searchMarkets(MarketSearchRequest request);

    void getSlider();

    void searchProducts(MarketSearchRequest marketSearchRequest);
}
