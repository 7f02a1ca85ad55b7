/*
 * Connects the four view fields of ProvinceListSheet to the views of the inflated layout and later
 * clears them. The constructor looks up each view by id and expected type and fails with the
 * quoted field name if a view is missing or of another type. unbind nulls the same fields so the
 * sheet holds no views after its view is destroyed.
 */
package co.brivedex.multishoppingapp.Sheets.provinceSheet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the sheet's views from the inflated layout; unbind clears them.
 */
public class ProvinceListSheet_ViewBinding implements Unbinder {
    private ProvinceListSheet target;

    public ProvinceListSheet_ViewBinding(ProvinceListSheet target, View source) {
        this.target = target;

        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.inThis, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ProvinceListSheet target = this.target;
        // A second unbind throws, because the first one drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;
    }
}
