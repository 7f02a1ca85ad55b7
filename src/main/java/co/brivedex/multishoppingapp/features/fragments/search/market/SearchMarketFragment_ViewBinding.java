/*
 * Connects SearchMarketFragment to its inflated layout. The constructor looks up the list,
 * empty-state container, image and title by resource id, and reads the noHeader string through the
 * view's Context. unbind may run only once: it nulls its own reference first, so a second call
 * throws IllegalStateException, and then it clears the four view fields.
 */
package co.brivedex.multishoppingapp.features.fragments.search.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.birlik.R;

/**
 * Binds the fragment's views and string from the inflated layout, and unbind() releases them.
 */
public class SearchMarketFragment_ViewBinding implements Unbinder {
  private SearchMarketFragment target;

  public SearchMarketFragment_ViewBinding(SearchMarketFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is missing from the layout or
    // the view has another type, naming the field in the message.
    target.rvSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    Context context = source.getContext();
    // strNoHeader is read once at bind time and is not cleared by unbind().
    target.strNoHeader = context.getResources().getString(R.string.noHeader);
  }

  @Override
  public void unbind() {
    SearchMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.empty_view = null;
    target.empty_image = null;
    target.empty_title1 = null;
  }
}
