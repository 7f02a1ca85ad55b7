/*
 * Hands the injected ApiInterface to a NewAddressActivity by assigning its apiInterface field
 * directly.
 */
package co.brivedex.multishoppingapp.features.activities.address.edit;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class NewAddressActivityInjector {

    public static void injectApi(NewAddressActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }
}
