/*
 * Assigns the activity's package-private ApiInterface field, so it must stay in the activity's
 * package.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

public final class SearchActivityInjector {
    public static void injectApi(SearchActivity activity, ApiInterface api) {
        activity.apiInterface =api;
    }
}
