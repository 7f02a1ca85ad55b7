/*
 * Looks up the product search tab's list, empty-state container, empty-state image and title in
 * the inflated view and stores them on the fragment. unbind() nulls the same four fields and
 * forgets the fragment, so a second unbind() throws instead of passing silently.
 */
package co.brivedex.multishoppingapp.features.fragments.search.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the product search tab's views from its layout; unbind() drops them again.
 */
public class SearchProductFragment_ViewBinding implements Unbinder {
    private SearchProductFragment target;

    public SearchProductFragment_ViewBinding(SearchProductFragment target, View source) {
        this.target = target;

        // ButterKnife's Utils throws if the id is missing from the layout or the view has another
        // type; the string names the field in that error.
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSearch = null;
        target.empty_view = null;
        target.empty_image = null;
        target.empty_title1 = null;
    }
}
