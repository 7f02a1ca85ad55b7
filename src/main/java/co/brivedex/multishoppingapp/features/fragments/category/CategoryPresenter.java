/*
 * Loads the child groups of a parent, and can cancel running loads through BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface CategoryPresenter extends BasePresenter {

    void loadCategories(CategoryRequest request);

}
