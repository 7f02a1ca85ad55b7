/*
 * Static setters that write an image loader, a currency provider, a database and an API client
 * into the matching package-private fields of a BasketFragment. Each one only assigns, replacing
 * any earlier value, and a null argument is stored without a check.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class BasketFragmentInjector {

    public static void injectImageLoader(BasketFragment fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void injectPreferences(BasketFragment fragment, CurrencyProvider preferences) {
        fragment.preferences = preferences;
    }

    public static void injectDatabase(BasketFragment fragment, AppDatabase database) {
        fragment.database = database;
    }

    public static void injectApi(BasketFragment fragment, ApiInterface api) {
        fragment.apiInterface = api;
    }
}
