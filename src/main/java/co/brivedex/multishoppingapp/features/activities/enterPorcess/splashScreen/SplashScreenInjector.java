/*
 * Writes an ApiInterface and a CurrencyProvider straight into a SplashScreen's package-visible
 * fields, so it can only be used from this package and it keeps no state of its own.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Sets SplashScreen's injected fields for AppComponentImpl.
 */
public final class SplashScreenInjector {

    /**
     * The constructor is private, so the class is never instantiated and only its static setters
     * are called.
     */
    private SplashScreenInjector() {
    }

    public static void injectApi(SplashScreen instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectPreferences(SplashScreen instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }
}
