package co.brivedex.multishoppingapp.features.fragments.article.detailArticle;

import co.brivedex.multishoppingapp.Injection.ApiInterface;

/**
 * Sets DetailArticleFragment's injected field directly, since it is package-visible.
 */
public final class DetailArticleFragmentInjector {
    public static void injectApi(DetailArticleFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
