/*
 * Lazily created singleton that forwards each group request to ApiInterface.getAdvanceGroups. The
 * ApiInterface is kept in a static field set on the first getInstance call and shared by every
 * caller afterwards.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;

import io.reactivex.Observable;

public class GroupRepositoryImpl implements GroupRepository {

    private static GroupRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private GroupRepositoryImpl() { }

    public static GroupRepositoryImpl getInstance(ApiInterface apiInterface) {
        // Only the first call stores its ApiInterface; later calls return the existing instance
        // and ignore their argument.
        if (instance == null) {
            GroupRepositoryImpl.apiInterface = apiInterface;
            instance = new GroupRepositoryImpl();
        }

        return instance;
    }

    @Override
    public Observable<CategoryResponse> fetchGroups(CategoryRequest productGroupRequest) {
        return apiInterface.getAdvanceGroups(productGroupRequest);
    }
}
