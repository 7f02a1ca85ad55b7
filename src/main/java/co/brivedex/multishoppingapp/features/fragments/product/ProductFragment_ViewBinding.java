/*
 * Binds ProductFragment's views, click handlers and strings from a layout root, and undoes the
 * view and listener part in unbind. The constructor looks up each required view by id, casts it
 * where a type is needed, and keeps the two clickable views so that unbind can detach their
 * listeners. Strings are read once from the source view's resources.
 */
package co.brivedex.multishoppingapp.features.fragments.product;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  private View viewSort;

  private View viewFilter;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is not in the bound layout, so every id used here must
    // exist there.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // loading is bound to R.id.progressBar, not to the empty view that shares its annotation in
    // the fragment.
    target.loading = Utils.findRequiredView(source, R.id.progressBar, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.txtSort, "field 'txtSort' and method 'sort'");
    target.txtSort = Utils.castView(view, R.id.txtSort, "field 'txtSort'", TextView.class);
    viewSort = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession, so a
    // double tap calls sort() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sort();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFilter, "method 'filter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });

    Resources res = source.getContext().getResources();
    target.strProduct = res.getString(R.string.product);
    target.strAlpha = res.getString(R.string.filterByAlpha);
    target.strAll = res.getString(R.string.all);
    target.strCommission = res.getString(R.string.filterByCommission);
    target.strCommissionMin = res.getString(R.string.filterByCommission_min);
    target.strPrice = res.getString(R.string.filterByPrice);
    target.strPriceMax = res.getString(R.string.filterByPriceMax);
    target.strPriceMin = res.getString(R.string.filterByPriceMin);
    target.strSort = res.getString(R.string.sort);
    target.strCategory = res.getString(R.string.categoryFilter);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Because the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string fields are left set, and only the views and click listeners are released.
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_image = null;
    target.rvProduct = null;
    target.loading = null;
    target.txtSort = null;

    viewSort.setOnClickListener(null);
    viewSort = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
