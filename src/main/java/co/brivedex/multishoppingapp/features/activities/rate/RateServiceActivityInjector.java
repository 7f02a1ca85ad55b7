/*
 * Three static setters that write the API interface, the Glide request manager and the currency
 * provider straight into RateServiceActivity's package-visible fields, with no null check, so a
 * null argument leaves that field null.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class RateServiceActivityInjector {

    public static void injectApi(RateServiceActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }

    public static void injectImageLoader(RateServiceActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectPreferences(RateServiceActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }
}
