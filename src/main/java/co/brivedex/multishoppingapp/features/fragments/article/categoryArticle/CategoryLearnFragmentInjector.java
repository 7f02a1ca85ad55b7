package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import co.brivedex.multishoppingapp.features.fragments.article.LearnListFragmentInjector;

/**
 * Sets CategoryLearnFragment's injected fields, all declared by LearnListFragment (its injector's
 * injectPreferences, injectImageLoader and injectApi).
 */
public final class CategoryLearnFragmentInjector extends LearnListFragmentInjector {
}
