/*
 * Butter Knife binding that assigns the search screen's view and string fields, and wires the
 * clear and back icons to their click methods. It keeps references to both clickable views so that
 * unbind can detach their listeners.
 */
package co.brivedex.multishoppingapp.features.activities.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Core.customViews.RtlViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imgClearView;

  private View imgBackView;

  /**
   * target is final so the anonymous click listeners can call into it.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // imgClear is used both as a field and as a click target. Its view is looked up once, cast,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'imgClear'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClear();
      }
    });
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field \'imgSearch\'", ImageView.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field \'Loading\'", AVLoadingIndicatorView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field \'edt_search\'", AppCompatEditText.class);
    target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vpSearch, "field \'vpSearch\'", RtlViewPager.class);
    target.tabSearch = Utils.findRequiredViewAsType(source, R.id.tabSearch, "field \'tabSearch\'", TabLayout.class);
    // imgBack has no field, only a click method, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgBack();
      }
    });
    // The strings are read once from the source view's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSearchByProduct = res.getString(R.string.searchByProduct);
    target.strSearchByMarket = res.getString(R.string.searchByMarket);
    target.strNoHeader = res.getString(R.string.noHeader);
  }

  /**
   * A second call throws because target is already null. View fields and both click listeners are
   * cleared, while the string fields keep their values.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClear = null;
    target.imgSearch = null;
    target.Loading = null;
    target.edt_search = null;
    target.vpSearch = null;
    target.tabSearch = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
