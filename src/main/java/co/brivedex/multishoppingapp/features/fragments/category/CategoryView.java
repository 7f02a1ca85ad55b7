/*
 * Callbacks through which CategoryPresenter reports loading state, loaded groups, server messages
 * and failures to the screen.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.common.base.BaseView;

public interface CategoryView extends BaseView<CategoryPresenter> {

    void showMessage(String message);

    void hideLoading();

    void showServerError();

    void showLoading();

    void showCategories(CategoryResponse response);
}
