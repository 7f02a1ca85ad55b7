/*
 * Connects NewsFragment's fields to views in its layout and clears them again. The constructor
 * finds each view by id in source, casts it to the field's type, and reads the news title string
 * once from resources. unbind() sets the view fields to null; strTitle keeps its value.
 */
package co.brivedex.multishoppingapp.features.fragments.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.brivedex.birlik.R;

import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent from the layout, so a layout without these
    // views fails at binding time.
    target.rvShops = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
    target.Loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.Refresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.strTitle = source.getContext().getResources().getString(R.string.news);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind, made after target has been cleared, throws here instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call sees null and throws.
    this.target = null;

    target.rvShops = null;
    target.Loading = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.Refresh = null;
  }
}
