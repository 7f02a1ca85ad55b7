/*
 * Static setters that copy a currency provider, a Room database, a Glide request manager and the
 * API interface into the matching package-visible fields of DetailProductActivity, one field per
 * method, overwriting whatever the field held.
 */
package co.brivedex.multishoppingapp.features.activities.productDetail;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class DetailProductActivityInjector {

    /**
     * Each setter assigns without a null check, so a null argument leaves the field null; the four
     * calls are independent and their order does not matter.
     */
    public static void injectPreferences(DetailProductActivity activity, CurrencyProvider preferences) {
        activity.preferences = preferences;
    }

    public static void injectDatabase(DetailProductActivity activity, AppDatabase database) {
        activity.database = database;
    }

    public static void injectImageLoader(DetailProductActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(DetailProductActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }
}
