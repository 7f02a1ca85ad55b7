/*
 * Three static setters that write the Glide request manager, the API interface and the currency
 * provider into ShopsAroundMapActivity's unannotated package-visible fields.
 */
package co.brivedex.multishoppingapp.features.activities.shopAround;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Field setters the app component uses to fill ShopsAroundMapActivity.
 */
public final class ShopsAroundMapActivityInjector {

    /**
     * imageLoader must be written before initViews passes it to ShopAroundMapAdapter, and
     * apiInterface before the map becomes ready and the search starts.
     */
    public static void injectImageLoader(ShopsAroundMapActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(ShopsAroundMapActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectPreferences(ShopsAroundMapActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }
}
