/*
 * Two static setters that assign the currency provider and the API interface to WalletActivity's
 * package-visible fields, overwriting any earlier value and accepting null.
 */
package co.brivedex.multishoppingapp.features.activities.wallet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class WalletActivityInjector {

    public static void injectPreferences(WalletActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }

    public static void injectApi(WalletActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
