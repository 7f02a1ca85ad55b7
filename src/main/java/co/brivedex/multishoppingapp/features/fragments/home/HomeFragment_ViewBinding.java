/*
 * Binds HomeFragment to its inflated layout. The constructor looks up each required view, stores
 * it in the fragment's field, attaches debounced click listeners that call fragment methods, and
 * reads the app_name string. unbind reverses this: it nulls the fragment's view fields and
 * detaches every listener it attached, and a second call throws.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.glide.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * fragment's own fields are cleared.
     */
    private View viewLayoutSlider;
    private View viewLayoutSlider2;
    private View viewOrders;
    private View viewFav;
    private View viewNews;
    private View viewArticle;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout must contain every bound id.
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
        target.slider2 = Utils.findRequiredViewAsType(source, R.id.slider2, "field 'slider2'", SliderLayout.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.rvNewSell = Utils.findRequiredViewAsType(source, R.id.rvNewSell1, "field 'rvNewSell'", RecyclerView.class);
        target.layoutNewProduct = Utils.findRequiredViewAsType(source, R.id.layoutNewProduct, "field 'layoutNewProduct'", ConstraintLayout.class);
        // layoutSlider is both a field and a click target: tapping the whole first slider area
        // calls openNews.
        view = Utils.findRequiredView(source, R.id.layoutSlider, "field 'layoutSlider' and method 'openNews'");
        target.layoutSlider = Utils.castView(view, R.id.layoutSlider, "field 'layoutSlider'", ConstraintLayout.class);
        viewLayoutSlider = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNews();
            }
        });
        // Tapping the second slider area calls openVitrinoPlus.
        view = Utils.findRequiredView(source, R.id.layoutSlider2, "field 'layoutSlider2' and method 'openVitrinoPlus'");
        target.layoutSlider2 = Utils.castView(view, R.id.layoutSlider2, "field 'layoutSlider2'", ConstraintLayout.class);
        viewLayoutSlider2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVitrinoPlus();
            }
        });
        target.layoutNewShop = Utils.findRequiredViewAsType(source, R.id.lytShops, "field 'layoutNewShop'", ConstraintLayout.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.txtOrders, "method 'openOrder'");
        viewOrders = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtFav, "method 'openFav'");
        viewFav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFav();
            }
        });
        // The view with id txtNews calls openBusnessCenter.
        view = Utils.findRequiredView(source, R.id.txtNews, "method 'openBusnessCenter'");
        viewNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openBusnessCenter();
            }
        });
        // The view with id txtArticle calls openTouristCenter.
        view = Utils.findRequiredView(source, R.id.txtArticle, "method 'openTouristCenter'");
        viewArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTouristCenter();
            }
        });
        // The title string is read once, at bind time, from the context of the view being bound.
        target.strTitle = source.getContext().getResources().getString(R.string.app_name);
    }

    @Override
    public void unbind() {
        HomeFragment local = target;
        // A null target means unbind has already run, so a repeated call fails instead of clearing
        // fields twice.
        if (local == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        local.slider = null;
        local.slider2 = null;
        local.Refresh = null;
        local.rvShops = null;
        local.rvNewSell = null;
        local.layoutNewProduct = null;
        local.layoutSlider = null;
        local.layoutSlider2 = null;
        local.layoutNewShop = null;
        local.layoutParent = null;
        // Listeners are detached so the views no longer call into the fragment after unbinding.
        viewLayoutSlider.setOnClickListener(null);
        viewLayoutSlider = null;
        viewLayoutSlider2.setOnClickListener(null);
        viewLayoutSlider2 = null;
        viewOrders.setOnClickListener(null);
        viewOrders = null;
        viewFav.setOnClickListener(null);
        viewFav = null;
        viewNews.setOnClickListener(null);
        viewNews = null;
        viewArticle.setOnClickListener(null);
        viewArticle = null;
    }
}
