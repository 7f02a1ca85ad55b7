/*
 * Static setters, one per field, that write injected dependencies into a MarketOnMapFragment: the
 * database, the image loader, the API service and the preferences. Each one assigns the fragment
 * field directly, so those fields must be visible within the package, and a second call overwrites
 * the earlier value.
 */
package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class MarketOnMapFragmentInjector {
    public static void injectDatabase(MarketOnMapFragment fragment, AppDatabase database) {
        fragment.database = database;
    }

    public static void injectRequestManager(MarketOnMapFragment fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;
    }

    public static void injectApiService(MarketOnMapFragment fragment, ApiInterface apiService) {
        fragment.apiService = apiService;
    }

    public static void injectPreferences(MarketOnMapFragment fragment, CurrencyProvider appPreferences) {
        fragment.appPreferences = appPreferences;
    }
}
