/*
 * Connects VitrinoPlusFragment's annotated fields to views in the inflated layout and detaches
 * them again. The constructor looks up each view by id, writes it straight into the fragment's
 * package-visible fields, routes clicks on the back image through a debouncing listener to
 * imgBack, and resolves the title string from the layout's resources. unbind reverses this and may
 * run only once.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class VitrinoPlusFragment_ViewBinding implements Unbinder {
    private VitrinoPlusFragment target;
    private View imgBackView;

    public VitrinoPlusFragment_ViewBinding(VitrinoPlusFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or has the wrong type; the quoted
        // text names the field in that error.
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        // Kept so unbind can remove the click listener from the same view.
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved through the source view's context, so it follows that view's resources and
        // configuration.
        target.strNoHeader = res.getString(R.string.noHeader);
    }

    @Override
    public void unbind() {
        VitrinoPlusFragment target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShops = null;
        target.edtSearch = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.Refresh = null;
        target.txtTitle = null;
        target.imgBack = null;

        // Dropping the listener also drops its reference to the fragment through target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
