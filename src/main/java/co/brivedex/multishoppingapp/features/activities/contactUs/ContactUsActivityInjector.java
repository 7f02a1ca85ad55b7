/*
 * Sets a ContactUsActivity's API client and currency provider through two static setters, each a
 * plain field assignment with no checks.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class ContactUsActivityInjector {

    public static void injectApi(ContactUsActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectPreferences(ContactUsActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }
}
