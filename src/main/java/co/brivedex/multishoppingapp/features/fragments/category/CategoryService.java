/*
 * Supplies the server's group list for a CategoryRequest as an RxJava Observable.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;

import io.reactivex.Observable;

public interface CategoryService {

    Observable<CategoryResponse> fetchGroups(CategoryRequest request);

}
