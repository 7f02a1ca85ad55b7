package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Sets CategoryLearnFragment's injected fields directly, since they are package-visible.
 */
public final class CategoryLearnFragmentInjector {
    public static void injectPreferences(CategoryLearnFragment instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }

    public static void injectImageLoader(CategoryLearnFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApi(CategoryLearnFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
