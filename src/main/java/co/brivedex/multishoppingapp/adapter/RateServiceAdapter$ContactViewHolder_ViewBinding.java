/*
 * Connects the three view fields of RateServiceAdapter.ContactViewHolder to views in an inflated
 * rating item, and clears them again. The constructor finds each id in the source view and casts
 * it to the field's type. ButterKnife throws when a view is missing. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class RateServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private RateServiceAdapter.ContactViewHolder target;

    public RateServiceAdapter$ContactViewHolder_ViewBinding(RateServiceAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // The id txtTitle fills the field named title.
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", AppCompatRatingBar.class);

    }

    @Override
    public void unbind() {
        RateServiceAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.txtPrice = null;
        target.rateBar = null;
    }
}
