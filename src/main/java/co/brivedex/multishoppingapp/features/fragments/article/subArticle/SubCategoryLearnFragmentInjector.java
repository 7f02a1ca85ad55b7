package co.brivedex.multishoppingapp.features.fragments.article.subArticle;

import co.brivedex.multishoppingapp.features.fragments.article.LearnListFragmentInjector;

/**
 * Sets SubCategoryLearnFragment's injected fields, all declared by LearnListFragment (its
 * injector's injectPreferences, injectImageLoader and injectApi).
 */
public final class SubCategoryLearnFragmentInjector extends LearnListFragmentInjector {
}
