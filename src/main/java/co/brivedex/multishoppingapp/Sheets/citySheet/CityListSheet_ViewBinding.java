/*
 * Connects CityListSheet's fields to the inflated layout, and makes the title call inThis() when
 * clicked. The constructor casts the loading layout, search view, list and title into the sheet,
 * and reads the title and search-hint strings once. The title view is kept so unbind() can remove
 * its listener. unbind() nulls the four view fields and throws if called twice.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.birlik.R;

public class CityListSheet_ViewBinding implements Unbinder {
    private CityListSheet target;

    /**
     * Kept only so unbind() can detach the title's click listener.
     */
    private View titleView;

    public CityListSheet_ViewBinding(final CityListSheet target, View source) {
        this.target = target;

        View view;
        target.layout_loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = butterknife.internal.Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        titleView = view;
        // Debounced so taps posted in the same frame trigger only one scroll to the top.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.inThis();
            }
        });

        // Both strings come from the layout's context at bind time and are not reread later.
        Resources res = source.getContext().getResources();
        target.strTitle = res.getString(R.string.City);
        target.strHintSearch = res.getString(R.string.hintSearchCity);
    }

    @Override
    public void unbind() {
        CityListSheet target = this.target;
        // The cleared target marks the binding as spent, so any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        titleView.setOnClickListener(null);
        titleView = null;
    }
}
