/*
 * Static setters that write each injected dependency into the matching HomeFragment field. They
 * can reach those fields only because the fields are package-private and this class is in the same
 * package.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class HomeFragmentInjector {
    public static void injectRequestManager(HomeFragment fragment, RequestManager value) {
        fragment.requestManager = value;
    }

    public static void injectApi(HomeFragment fragment, ApiInterface value) {
        fragment.apiInterface = value;
    }

    public static void injectDatabase(HomeFragment fragment, AppDatabase value) {
        fragment.database = value;
    }

    public static void injectDataManager(HomeFragment fragment, CurrencyProvider value) {
        fragment.dataManager = value;
    }
}
