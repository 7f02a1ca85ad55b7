/*
 * Keeps one process-wide CategoryService that forwards group requests to
 * ApiInterface.getAdvanceGroups.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;

import io.reactivex.Observable;

public class CategoryServiceProvider implements CategoryService {

    private static CategoryServiceProvider instance;
    private static ApiInterface apiInterface;

    private CategoryServiceProvider() {

    }

    public static CategoryServiceProvider getInstance(ApiInterface apiInterface) {
        // The ApiInterface is stored only when the instance is first created; the argument of
        // every later call is ignored, and the first one is used for all requests.
        if (instance == null) {
            instance = new CategoryServiceProvider();
            CategoryServiceProvider.apiInterface = apiInterface;
        }
        return instance;
    }

    @Override
    public Observable<CategoryResponse> fetchGroups(CategoryRequest request) {
        return apiInterface.getAdvanceGroups(request);
    }

}
