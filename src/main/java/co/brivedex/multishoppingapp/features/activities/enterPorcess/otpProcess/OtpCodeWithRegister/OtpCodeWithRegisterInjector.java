/*
 * Gives an OtpCodeWithRegister its API client, currency provider and Retrofit instance through
 * three independent static setters. Each one writes its package-visible field directly, with no
 * checks.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import retrofit2.Retrofit;

public final class OtpCodeWithRegisterInjector {

    public static void injectApi(OtpCodeWithRegister instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectPreferences(OtpCodeWithRegister instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }

    public static void injectRetrofit(OtpCodeWithRegister instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
