/*
 * Each setter writes one of ProfileFragment's four package-visible dependency fields. The value
 * given to injectApi is read right after the component's injection call to build
 * ProfileRepository, so it has to be assigned by then.
 */
package co.brivedex.multishoppingapp.features.fragments.profile.profile;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Static setters that write the injected fields straight into the fragment.
 */
public final class ProfileFragmentInjector {

    public static void injectDataManager(ProfileFragment target, CurrencyProvider dataManager) {
        target.dataManager = dataManager;
    }

    public static void injectRequestManager(ProfileFragment target, RequestManager requestManager) {
        target.requestManager = requestManager;
    }

    public static void injectApi(ProfileFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }

    public static void injectDatabase(ProfileFragment target, AppDatabase database) {
        target.database = database;
    }
}
