/*
 * Static setters that write OrderListFragment's injected fields directly. They rely on those
 * fields being package-visible, so this class and the fragment must stay in the same package.
 */
package co.brivedex.multishoppingapp.features.fragments.order.parentItem;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class OrderListFragmentInjector {

    public static void injectImageLoader(OrderListFragment fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void injectPreferences(OrderListFragment fragment, CurrencyProvider preferences) {
        fragment.preferences = preferences;
    }

    public static void injectApi(OrderListFragment fragment, ApiInterface api) {
        fragment.apiInterface = api;
    }
}
