/*
 * Assigns the package-private imageLoader and apiInterface fields of a CountryCodeSheet, so it
 * must share that package. Both must be set before injectDependencies builds the repository and
 * setupViews builds the adapter.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class CountryCodeSheetInjector {

    public static void injectImageLoader(CountryCodeSheet fragment, RequestManager imageLoader) {
        fragment.imageLoader = imageLoader;

    }

    public static void injectApi(CountryCodeSheet fragment, ApiInterface Api) {
        fragment.apiInterface = Api;

    }

}
