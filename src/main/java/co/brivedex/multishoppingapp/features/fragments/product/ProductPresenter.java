/*
 * Presenter contract that adds one call, which runs a fully built product search request.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ProductPresenter extends BasePresenter {
    void loadProducts(MarketSearchRequest request);
}
