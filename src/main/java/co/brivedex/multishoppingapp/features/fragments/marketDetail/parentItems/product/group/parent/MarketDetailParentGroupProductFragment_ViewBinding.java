/*
 * Butter Knife binding for the group fragment: the constructor finds the tab bar, loading
 * indicator and submit progress bar by id in the source view and assigns them to the fragment's
 * package-visible fields, throwing if one is missing or of the wrong type. unbind drops the target
 * and nulls those same fields, which is why the fragment checks Loading for null before using it.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.product.group.parent;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MarketDetailParentGroupProductFragment_ViewBinding implements Unbinder {
    private MarketDetailParentGroupProductFragment target;

    public MarketDetailParentGroupProductFragment_ViewBinding(MarketDetailParentGroupProductFragment target, View source) {
        this.target = target;

        target.tabProduct = Utils.findRequiredViewAsType(source, R.id.tabProduct, "field 'tabProduct'", TabLayout.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MarketDetailParentGroupProductFragment target = this.target;
        // A second unbind throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabProduct = null;
        target.Loading = null;
        target.progressBarSubmit = null;
    }
}
