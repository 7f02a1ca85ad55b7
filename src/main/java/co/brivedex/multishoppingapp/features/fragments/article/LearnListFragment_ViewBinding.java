/*
 * Fills LearnListFragment's view fields from an inflated layout when the binding is built, and
 * sets them back to null in unbind, so the fragment holds no views after unbinding. The binding
 * keeps its target only until that one unbind.
 */
package co.brivedex.multishoppingapp.features.fragments.article;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds LearnListFragment's list, refresh layout and empty view (found for subclasses that bind
 * nothing of their own; the others' bindings extend it).
 */
public class LearnListFragment_ViewBinding implements Unbinder {
    private LearnListFragment<?, ?> target;

    public LearnListFragment_ViewBinding(LearnListFragment<?, ?> target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id, so every learn list layout must contain
        // all four views.
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    }

    @Override
    public void unbind() {
        LearnListFragment<?, ?> target = this.target;
        // A second unbind throws, since the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShops = null;
        target.Refresh = null;
        target.empty_view = null;
        target.empty_title1 = null;
    }
}
