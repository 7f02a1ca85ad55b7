/*
 * Static setters that assign the fragment's four package-private dependency fields from outside
 * the class; setupRecyclerView and injectDependencies read these fields, so the setters must run
 * before those methods.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class ProductFragmentInjector {
    public static void setAppDatabase(ProductFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void setRequestManager(ProductFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setApiInterface(ProductFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setRepository(ProductFragment instance, CurrencyProvider repository) {
        instance.repository = repository;
    }
}
