/*
 * Callbacks GroupPresenterImpl invokes on the main thread: loading indicator toggles, error and
 * message display, and delivery of a successful group response.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface GroupView extends BaseView<GroupPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showError();

    void showLoading();

    void showGroups(CategoryResponse groupResponse);
}
