/*
 * Connects MarketDetailParentActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also hooks the back
 * image to the activity's imgBack method through a debouncing click listener. unbind reverses this
 * by clearing every field and the listener. Because unbind nulls its target first, a second call
 * is caught and rejected.
 */
package co.brivedex.multishoppingapp.features.activities.marketDetail.parentMarketDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.google.android.material.tabs.TabLayout;

public class MarketDetailParentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private MarketDetailParentActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View imgBackView;

    public MarketDetailParentActivity_ViewBinding(final MarketDetailParentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtFollowers = Utils.findRequiredViewAsType(source, R.id.txtFollowers, "field 'txtFollowers'", TextView.class);
        target.txtProductsCount = Utils.findRequiredViewAsType(source, R.id.txtProductsCount, "field 'txtProductsCount'", TextView.class);
        target.tabMarket = Utils.findRequiredViewAsType(source, R.id.tabMarket, "field 'tabMarket'", TabLayout.class);
        target.vpMarket = Utils.findRequiredViewAsType(source, R.id.vpMarket, "field 'vpMarket'", ViewPager.class);
        // The back view is only clicked and never stored in the activity, so it is looked up
        // without a type.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        imgBackView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double
        // tap calls imgBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });
    }

    @Override
    public void unbind() {
        MarketDetailParentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCover = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtFollowers = null;
        target.txtProductsCount = null;
        target.tabMarket = null;
        target.vpMarket = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
