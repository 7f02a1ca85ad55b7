/*
 * Extends the base learn list binding with the toolbar title string, read from the resources of
 * the source view's context.
 */
package co.brivedex.multishoppingapp.features.fragments.article.categoryArticle;

import android.view.View;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.features.fragments.article.LearnListFragment_ViewBinding;

/**
 * Binds CategoryLearnFragment's title string, after the list views its base binds.
 */
public class CategoryLearnFragment_ViewBinding extends LearnListFragment_ViewBinding {

    public CategoryLearnFragment_ViewBinding(CategoryLearnFragment target, View source) {
        super(target, source);

        // A string needs no clearing, so unbind is inherited unchanged.
        target.strTitle = source.getContext().getResources().getString(R.string.learn);
    }
}
