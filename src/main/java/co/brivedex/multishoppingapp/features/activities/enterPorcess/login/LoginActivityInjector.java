/*
 * Static setters that write LoginActivity's package-private dependency fields, which
 * injectDependencies then hands to OtpPresenter.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class LoginActivityInjector {


    /**
     * showCountry uses this to load flag images.
     */
    public static void setImageLoader(LoginActivity instance, RequestManager imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setApiInterface(LoginActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setUserSession(LoginActivity instance,
                                      CurrencyProvider userSession) {
        instance.userSession = userSession;
    }

}
