/*
 * Writes the API client and currency provider into a CooperationRequestActivity's package-visible
 * fields. Each setter is a bare assignment, so passing null simply leaves the field null.
 */
package co.brivedex.multishoppingapp.features.activities.cooperationrequest;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

/**
 * Static setters that write the injected fields straight into the activity.
 */
public final class CooperationRequestActivityInjector {

    public static void injectApi(CooperationRequestActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectPreferences(CooperationRequestActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }
}
