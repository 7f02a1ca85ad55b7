/*
 * Fills a learn row holder's image and title fields from its item view by id, throwing if either
 * view is missing or of another type, and clears both fields on unbind.
 */
package co.brivedex.multishoppingapp.features.fragments.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the learn row's image and title views by id.
 */
public class LearnAdapter$RowViewHolder_ViewBinding implements Unbinder {
    private LearnAdapter.RowViewHolder target;

    public LearnAdapter$RowViewHolder_ViewBinding(LearnAdapter.RowViewHolder target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        LearnAdapter.RowViewHolder target = this.target;
        // The target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.txtTitle = null;
    }
}
