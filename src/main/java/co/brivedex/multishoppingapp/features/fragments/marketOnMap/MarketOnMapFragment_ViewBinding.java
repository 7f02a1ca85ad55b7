/*
 * Connects MarketOnMapFragment's fields to the views of its layout, wires four buttons to the
 * fragment's click methods, and reads three strings from resources. The constructor does all of
 * the binding at once. unbind reverses it by nulling every view field and removing the click
 * listeners it set. Each lookup carries a description naming the field, so a missing or wrongly
 * typed view fails with a message that says which one.
 */
package co.brivedex.multishoppingapp.features.fragments.marketOnMap;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Core.customViews.map.CustomMapView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MarketOnMapFragment_ViewBinding implements Unbinder {
    private MarketOnMapFragment target;

    private View viewBtnSearch;
    private View viewBtnListView;
    private View viewBtnBack;
    private View viewBtnMyLocation;

    /**
     * source is the root of the fragment's layout. Each required lookup throws when its id is
     * absent, so the layout must contain every bound id.
     */
    public MarketOnMapFragment_ViewBinding(final MarketOnMapFragment target, View source) {
        this.target = target;

        target.rcyFilter = Utils.findRequiredViewAsType(source, R.id.rcyFilter, "field 'rcyFilter'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", CustomMapView.class);
        target.rcyShops = Utils.findRequiredViewAsType(source, R.id.rcyShops, "field 'rcyShops'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // The button views are also kept in fields of their own, so unbind can clear their
        // listeners after the fragment's fields are nulled.
        View view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'showSearchPage'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", ImageView.class);
        viewBtnSearch = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSearchPage();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.btnListView, "field 'btnListView' and method 'showShopList'");
        target.btnListView = Utils.castView(view1, R.id.btnListView, "field 'btnListView'", ImageView.class);
        viewBtnListView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showShopList();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'back'");
        target.btnBack = Utils.castView(view2, R.id.btnBack, "field 'btnBack'", ImageView.class);
        viewBtnBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.helperView = Utils.findRequiredView(source, R.id.helperView, "field 'helperView'");
        View view3 = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'myLocation'");
        target.btnMyLocation = Utils.castView(view3, R.id.btnMyLocation, "field 'btnMyLocation'", FloatingActionButton.class);
        viewBtnMyLocation = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLocation();
            }
        });
        target.cardEmpty = Utils.findRequiredViewAsType(source, R.id.cardEmpty, "field 'cardEmpty'", CardView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");

        // Strings are read once at bind time from the resources of the layout's context, filling
        // the fragment's @BindString fields.
        Resources res = source.getContext().getResources();
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strShop = res.getString(R.string.tab3);
        target.strTitle = res.getString(R.string.title_map_shop);
    }

    @Override
    public void unbind() {
        MarketOnMapFragment target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyFilter = null;
        target.mapView = null;
        target.rcyShops = null;
        target.progressBar = null;
        target.txtTitle = null;
        target.btnSearch = null;
        target.btnListView = null;
        target.btnBack = null;
        target.helperView = null;
        target.btnMyLocation = null;
        target.cardEmpty = null;
        target.view = null;

        // Listeners are removed through the kept views, since the fragment's view fields are
        // already null at this point.
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
        viewBtnListView.setOnClickListener(null);
        viewBtnListView = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnMyLocation.setOnClickListener(null);
        viewBtnMyLocation = null;
    }
}
