/*
 * Hands ManageAddressActivity its ApiInterface by writing the activity's field directly, which
 * needs both classes in this package.
 */
package co.brivedex.multishoppingapp.features.activities.address.manage;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class ManageAddressActivityInjector {

    public static void injectApi(ManageAddressActivity activity, ApiInterface apiInterface) {
        // Overwrites any earlier value, and a null argument is stored as it is.
        activity.apiInterface = apiInterface;
    }
}
