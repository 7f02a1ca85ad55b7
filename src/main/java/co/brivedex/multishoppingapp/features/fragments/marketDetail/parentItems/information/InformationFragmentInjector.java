/*
 * Static setters that fill InformationFragment's API service and Glide request manager fields.
 * Each only assigns its argument, null included, to the package-private field.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class InformationFragmentInjector {

    public static void setApiService(InformationFragment fragment, ApiInterface apiService) {
        fragment.apiService = apiService;
    }

    public static void setGlideManager(InformationFragment fragment, RequestManager glideManager) {
        fragment.glideManager = glideManager;
    }
}
