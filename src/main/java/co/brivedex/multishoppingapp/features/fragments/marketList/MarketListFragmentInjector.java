/*
 * Static setters that put a Glide request manager, the API interface and a currency provider
 * straight into a MarketListFragment's fields. Each call overwrites one field and touches nothing
 * else, so they can run in any order.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class MarketListFragmentInjector {


    public static void setRequestManager(MarketListFragment instance,
                                         RequestManager requestManager) {
        instance.requestManager = requestManager;
    }



    public static void  setApiInterface(MarketListFragment instance,
                                        ApiInterface apiService) {
        instance.apiService = apiService;
    }

    /**
     * The CurrencyProvider is stored in the fragment field named preferences.
     */
    public static void  setPreferences(MarketListFragment instance,
                                       CurrencyProvider preferences) {
        instance.preferences = preferences;
    }
}
