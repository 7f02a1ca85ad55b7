/*
 * Contract the group fragment calls to request a group's children; dispose, which
 * GroupPresenterImpl also implements, comes from BasePresenter.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.common.base.BasePresenter;

public interface GroupPresenter extends BasePresenter {
    void loadGroups(CategoryRequest productGroupRequest);
}
