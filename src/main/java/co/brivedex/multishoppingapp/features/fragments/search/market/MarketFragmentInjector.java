/*
 * Static setters that copy the image loader, the API client and the currency provider into
 * SearchMarketFragment's package-private fields, one field each. They only assign, so they must
 * have run before the fragment builds its list or its presenter.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class MarketFragmentInjector {


    public static void injectImageLoader(SearchMarketFragment searchMarketFragment, RequestManager glideRequestManager) {
        searchMarketFragment.glideRequestManager = glideRequestManager;
    }

    public static void injectApi(SearchMarketFragment searchMarketFragment, ApiInterface api) {
        searchMarketFragment.api = api;
    }

    public static void injectPreferences(SearchMarketFragment searchMarketFragment, CurrencyProvider currencyProvider) {
        searchMarketFragment.preferences = currencyProvider;
    }

}
