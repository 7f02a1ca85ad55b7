/*
 * Writes DetailArticleFragment's five views into its package-visible fields from the inflated
 * layout, and sets them to null in unbind, which may be called only once.
 */
package co.brivedex.multishoppingapp.features.fragments.article.detailArticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds DetailArticleFragment's image, texts and loading view.
 */
public class DetailArticleFragment_ViewBinding implements Unbinder {
    private DetailArticleFragment target;

    public DetailArticleFragment_ViewBinding(DetailArticleFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, and the typed lookups also throw if the view
        // has another class.
        target.imgArticle = Utils.findRequiredViewAsType(source, R.id.imgArticle, "field 'imgArticle'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
        // loading is bound as a plain View, so a view of any type with this id works.
        target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
    }

    @Override
    public void unbind() {
        DetailArticleFragment target = this.target;
        // The stored target is cleared before the fields, so a repeated unbind fails at once
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgArticle = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.txtContent = null;
        target.loading = null;
    }
}
