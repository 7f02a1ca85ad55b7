/*
 * Writes the three shared services into CategoryFragment's package-visible fields, so they must be
 * called before the fragment uses them.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class CategoryFragmentInjector {
    /**
     * Each method only assigns the given value; a null value is stored as null.
     */
    public static void injectRequestManager(CategoryFragment target, RequestManager value) {
        target.requestManager = value;
    }

    public static void injectApiInterface(CategoryFragment target, ApiInterface value) {
        target.apiInterface = value;
    }

    public static void injectDataManager(CategoryFragment target, CurrencyProvider value) {
        target.dataManager = value;
    }
}
