package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Sets SubCategoryLearnFragment's injected fields directly, since they are package-visible.
 */
public final class SubCategoryLearnFragmentInjector {
    public static void injectPreferences(SubCategoryLearnFragment instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }

    public static void injectImageLoader(SubCategoryLearnFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApi(SubCategoryLearnFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
