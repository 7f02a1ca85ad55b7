package co.brivedex.multishoppingapp.features.fragments.article;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Sets LearnListFragment's injected fields directly, since they are package-visible. Each learn
 * list screen's injector extends it, so its calls reach these.
 */
public class LearnListFragmentInjector {
    protected LearnListFragmentInjector() {
    }

    public static void injectPreferences(LearnListFragment<?, ?> instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }

    public static void injectImageLoader(LearnListFragment<?, ?> instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApi(LearnListFragment<?, ?> instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
