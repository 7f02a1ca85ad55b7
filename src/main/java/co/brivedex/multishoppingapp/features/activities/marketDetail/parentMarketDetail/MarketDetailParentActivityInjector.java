/*
 * Three static setters write the preferences, the image loader and the API client straight into a
 * MarketDetailParentActivity's package-visible fields. Each is a single assignment, so their order
 * does not matter. injectImageLoader must run before initViews, which loads the cover through that
 * field.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class MarketDetailParentActivityInjector {

    public static void injectPreferences(MarketDetailParentActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }

    public static void injectImageLoader(MarketDetailParentActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(MarketDetailParentActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }
}
