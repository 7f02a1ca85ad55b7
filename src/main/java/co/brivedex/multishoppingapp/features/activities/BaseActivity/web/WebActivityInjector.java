package co.brivedex.multishoppingapp.features.activities.BaseActivity.web;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets WebActivity's injected field directly, since it is package-visible.
 */
public final class WebActivityInjector {
    public static void injectApi(WebActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
