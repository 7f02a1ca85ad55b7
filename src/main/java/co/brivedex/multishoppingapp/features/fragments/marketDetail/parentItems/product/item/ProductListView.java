/*
 * Callbacks the product list presenter invokes: loading toggles that also gate paging in the
 * fragment, error and message display, and delivery of each response page.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.item;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ProductListView extends BaseView<ProductListPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void showProducts(ProductAdvanceSearch productSearchResponse);
}
