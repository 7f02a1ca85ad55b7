/*
 * Static setters write the image loader, the currency preferences and the API client into
 * OrderDetailActivity's package-visible fields. Each is a single assignment, so their order does
 * not matter. All of them must run before initViews, which builds the adapter from preferences.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class OrderDetailActivityInjector {

    public static void injectImageLoader(OrderDetailActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectPreferences(OrderDetailActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }

    public static void injectApi(OrderDetailActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }
}
