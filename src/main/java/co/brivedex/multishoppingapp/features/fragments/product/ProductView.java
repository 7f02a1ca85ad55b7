/*
 * View contract the presenter drives: it turns the loading indicator on and off, shows a text
 * message and displays a search result.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface ProductView extends BaseView<ProductPresenter> {
    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showProducts(ProductAdvanceSearch model);
}
