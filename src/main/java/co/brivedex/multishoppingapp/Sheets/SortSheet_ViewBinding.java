/*
 * Binds SortSheet's fields to views and resources and wires one click handler. Each required
 * lookup throws, naming the field, if the id is absent or the view has another type. The title
 * view also serves as the click target: its debouncing listener calls SortSheet.inThis. Strings
 * and arrays are read from resources once, in the constructor.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Fills SortSheet's bound fields from the inflated view and resources. unbind() releases the view
 * references.
 */
public class SortSheet_ViewBinding implements Unbinder {
  private SortSheet target;

  /**
   * This keeps the clicked view so that unbind can remove its listener later.
   */
  private View clickView;

  public SortSheet_ViewBinding(final SortSheet target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // One lookup serves both the txtTitle field and the inThis click method, because both use
    // R.id.inThis.
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inThis();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();

    target.arraySortList = res.getStringArray(R.array.sortList);
    target.arraySortListMarket = res.getStringArray(R.array.sortListMarket);
    target.strTitle = res.getString(R.string.sort);
  }

  @Override
  public void unbind() {
    SortSheet target = this.target;
    // A second unbind throws instead of silently doing nothing. BaseSheet calls unbind once in
    // each onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The string and array fields stay as loaded, since they
    // hold no views.
    target.layout_loading = null;
    target.recycler = null;
    target.txtTitle = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
