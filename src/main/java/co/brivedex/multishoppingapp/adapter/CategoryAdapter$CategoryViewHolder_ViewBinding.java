/*
 * Connects the icon and title fields of a category row holder to its item view by id and expected
 * type, failing with the quoted field name if either view is missing. unbind drops the holder and
 * nulls both fields, and a second call throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the category row's icon and name views by id.
 */
public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    private CategoryAdapter.CategoryViewHolder target;

    public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in item_category, the layout CategoryAdapter inflates for each row.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryAdapter.CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.txtTitle = null;
    }
}
