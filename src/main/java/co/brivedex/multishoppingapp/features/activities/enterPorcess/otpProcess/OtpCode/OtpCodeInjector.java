/*
 * Gives an OtpCode its API client, currency provider and Retrofit instance, one static setter
 * each. The setters assign the package-visible fields directly and do nothing else.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import retrofit2.Retrofit;

public final class OtpCodeInjector {

    public static void injectApi(OtpCode instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectPreferences(OtpCode instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }

    public static void injectRetrofit(OtpCode instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
