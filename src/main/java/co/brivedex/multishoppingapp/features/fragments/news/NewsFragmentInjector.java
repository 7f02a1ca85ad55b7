/*
 * Static setters that assign the request manager, API service and data repository directly to
 * NewsFragment's @Inject fields, one field per method. Each call overwrites the earlier value.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class NewsFragmentInjector {
    public static void injectRequestManager(NewsFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApiService(NewsFragment fragment, ApiInterface apiService) {
        fragment.apiService = apiService;
    }

    public static void injectDataRepository(NewsFragment fragment, CurrencyProvider dataRepository) {
        fragment.dataRepository = dataRepository;
    }
}
