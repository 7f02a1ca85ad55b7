/*
 * Static setters that hand a SearchProductFragment its Glide image loader, currency provider, Room
 * database and API client. Each one writes straight into the fragment's field, so those fields
 * must be visible in this package. They stay unset until the app component calls these setters.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Field setters the app component uses to fill SearchProductFragment.
 */
public final class SearchProductFragmentInjector {

    public static void injectImageLoader(SearchProductFragment fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void injectPreferences(SearchProductFragment fragment, CurrencyProvider preferences) {
        fragment.preferences = preferences;
    }

    public static void injectDatabase(SearchProductFragment fragment, AppDatabase database) {
        fragment.database = database;
    }

    public static void injectApi(SearchProductFragment fragment, ApiInterface api) {
        fragment.api = api;
    }
}
