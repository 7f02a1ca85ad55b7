/*
 * Writes the given ApiInterface into the activity's package-visible apiInterface field, without
 * checks.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class OrderListParentActivityInjector {

    public static void injectApi(OrderListParentActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }
}
