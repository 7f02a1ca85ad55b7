/*
 * Presenter contract the product list fragment calls with each page request; its lifecycle hooks
 * come from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface ProductListPresenter extends BasePresenter {
    void loadProducts(MarketSearchRequest productSeachRequest);
}
