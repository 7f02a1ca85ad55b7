/*
 * Source of the group response for a category request, returned as an RxJava Observable that the
 * presenter schedules and subscribes to.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;

import io.reactivex.Observable;

public interface GroupRepository {
    Observable<CategoryResponse> fetchGroups(CategoryRequest productGroupRequest);
}
