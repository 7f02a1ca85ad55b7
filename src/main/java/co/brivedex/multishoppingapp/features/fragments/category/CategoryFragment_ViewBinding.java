/*
 * Connects a CategoryFragment to its inflated layout and later detaches it. The constructor looks
 * up each required view by id and stores it in the fragment's field. It routes back-button taps to
 * imgBack() and reads the header string. unbind() reverses this, and can succeed only once per
 * binding.
 */
package co.brivedex.multishoppingapp.features.fragments.category;

import android.content.Context;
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

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    private View imgBackView;

    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout has no view with that id or the view has
        // another type; the text names the field for the error message.
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // The view is kept in imgBackView so that unbind can remove its listener after the
        // fragment's field is cleared.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'imgBack'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores repeat taps that arrive before it re-enables, so one
        // quick double tap goes back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });

        Context context = source.getContext();
        target.strNoHeader = context.getResources().getString(R.string.noHeader);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old views; callers such as
        // showLoading must allow for null afterwards.
        target.rvShops = null;
        target.edtSearch = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.Refresh = null;
        target.txtTitle = null;
        target.imgBack = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
