/*
 * Static setters, one per dependency, that write the API, currency provider, Room database and
 * Glide RequestManager straight into PaymentActivity's package-visible fields.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class PaymentActivityInjector {

    public static void injectApi(PaymentActivity activity, ApiInterface api) {
        activity.apiInterface = api;
    }

    /**
     * The CurrencyProvider passed as preferences ends up in the activity's currency field; nothing
     * is checked, so a null argument just leaves that field null.
     */
    public static void injectPreferences(PaymentActivity activity, CurrencyProvider preferences) {
        activity.currency = preferences;
    }

    public static void injectDatabase(PaymentActivity activity, AppDatabase database) {
        activity.appDatabase = database;
    }

    public static void injectImageLoader(PaymentActivity activity, RequestManager imageLoader) {
        activity.requestManager = imageLoader;
    }
}
