/*
 * Binds MainActivity's six view fields, four click handlers and six strings from the inflated
 * layout, and undoes the view part in unbind. Views that are both a field and a click target are
 * found once, cast for the field and reused for the listener. txtToolbar is found by type, and
 * toolbarLayout as a plain View. bottomBar is not bound here, because MainActivity looks it up
 * itself in setupToolbar.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.birlik.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, so a second call throws.
     */
    private MainActivity target;

    /**
     * Each of these four views is kept so unbind can remove the listener set on it.
     */
    private View viewToolbarMenu;
    private View viewImgSearch;
    private View viewImgMap;
    private View viewFabMap;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // The field names and the ids differ: imgBack is R.id.toolbar_menu, and below, btnMap is
        // R.id.imgMap. The quoted text only labels the error raised if an id is absent.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
        target.imgBack = butterknife.internal.Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
        viewToolbarMenu = view;
        // Debounced, so rapid repeated taps do not each run onbackClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbackClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'imgSearch'");
        target.imgSearch = butterknife.internal.Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        viewImgSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgSearch();
            }
        });
        // imgMap and fabMap call different methods: openMap also calls navigator.clearStack(), and mapPage
        // does not.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgMap, "field 'btnMap' and method 'openMap'");
        target.btnMap = butterknife.internal.Utils.castView(view, R.id.imgMap, "field 'btnMap'", ImageView.class);
        viewImgMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMap();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.fabMap, "field 'fabMap' and method 'mapPage'");
        target.fabMap = butterknife.internal.Utils.castView(view, R.id.fabMap, "field 'fabMap'", FloatingActionButton.class);
        viewFabMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mapPage();
            }
        });
        target.txtToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
        // No cast is needed, since MainActivity only changes this view's visibility.
        target.toolbarLayout = butterknife.internal.Utils.findRequiredView(source, R.id.include, "field 'toolbarLayout'");

        Context context = source.getContext();
        Resources res = context.getResources();
        // R.string.double_backpres supplies double_backpress, the snackbar text shown on the first
        // back press at a tab root.
        target.double_backpress = res.getString(R.string.double_backpres);
        target.strAppName = res.getString(R.string.app_name);
        target.strNoHeader = res.getString(R.string.noHeader);
        target.strBasket = res.getString(R.string.basket);
        target.strShopCategory = res.getString(R.string.category);
        target.strServicesCategory = res.getString(R.string.tab3);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the six view fields are nulled; the six strings keep their values.
        target.imgBack = null;
        target.imgSearch = null;
        target.btnMap = null;
        target.fabMap = null;
        target.txtToolbar = null;
        target.toolbarLayout = null;

        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
        viewImgMap.setOnClickListener(null);
        viewImgMap = null;
        viewFabMap.setOnClickListener(null);
        viewFabMap = null;
    }
}
