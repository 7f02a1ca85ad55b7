/*
 * Each method replaces one of FavoriteProductFragment's four package-private dependency fields
 * with its argument, null included. Because the fields are package-private, the class has to stay
 * in the fragment's package. setupViews and onLoadData read these fields, so they must be set
 * before either runs.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the fragment.
 */
public final class FavoriteProductFragmentInjector {

    public static void injectRequestManager(FavoriteProductFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void injectPreferences(FavoriteProductFragment target, CurrencyProvider preferences) {
        target.preferences = preferences;
    }

    public static void injectDatabase(FavoriteProductFragment target, AppDatabase database) {
        target.database = database;
    }

    public static void injectApi(FavoriteProductFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
