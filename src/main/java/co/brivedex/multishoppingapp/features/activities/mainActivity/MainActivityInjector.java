/*
 * Static setters that each assign one of MainActivity's five @Inject fields directly. This works
 * because the class shares MainActivity's package and those fields are package-private.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class MainActivityInjector {
    public static void setDatabase(MainActivity instance, AppDatabase database) {
        instance.database = database;
    }

    public static void setGlide(MainActivity instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void setRetrofit(MainActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }


    public static void setApiInterface(MainActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    /**
     * preferences is where MainActivity saves the wallet and reads the popup and service ids.
     */
    public static void setPreferences(MainActivity instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }
}
