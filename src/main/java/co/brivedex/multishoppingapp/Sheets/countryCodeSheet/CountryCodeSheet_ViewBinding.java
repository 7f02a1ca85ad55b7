/*
 * Binds CountryCodeSheet's view fields to its layout, attaches the title click handler and loads
 * the title and hint strings. unbind reverses every step, can run only once, and throws if called
 * again.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class CountryCodeSheet_ViewBinding implements Unbinder {
    private CountryCodeSheet target;

    private View inThisView;

    public CountryCodeSheet_ViewBinding(CountryCodeSheet target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of another type.
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The title view is both a field and the click target, so it is kept in inThisView for
        // unbind to detach.
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        inThisView = view;
        // Rapid repeat taps are ignored, giving one scroll per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inThis();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.selectCountry);
        target.strHintSearch = res.getString(R.string.hintSearchCountry);
    }

    @Override
    public void unbind() {
        CountryCodeSheet target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        // Detaching the listener drops the view's reference back to the sheet.
        inThisView.setOnClickListener(null);
        inThisView = null;
    }
}
