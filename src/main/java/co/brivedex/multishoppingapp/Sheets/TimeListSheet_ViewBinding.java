/*
 * Binds TimeListSheet's layout views, strings and the time array from the inflated view and its
 * resources. Each required lookup throws, naming the field, if the id is absent or the view has
 * another type. The title view also serves as the click target: its debouncing listener calls
 * TimeListSheet.inThis, which scrolls the list to the top. unbind clears the view fields and
 * removes that listener, and it refuses to run twice.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Fills TimeListSheet's bound fields from the inflated view and resources. unbind() releases the view
 * references.
 */
public class TimeListSheet_ViewBinding implements Unbinder {
  private TimeListSheet target;

  public TimeListSheet_ViewBinding(TimeListSheet target, View source) {
    this.target = target;

    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    // The view is stored so that unbind can later remove the click listener set just below.
    this.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inThis();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // These values are read once when binding and are not cleared by unbind, since they hold no
    // views.
    target.selectTime = res.getStringArray(R.array.selectTime);
    target.strTitle = res.getString(R.string.deliveryTime);
    target.strHintSearch = res.getString(R.string.deliveryTimeSearch);
  }
  /**
   * This field is declared after the constructor, but the constructor still assigns it normally,
   * because it has no initializer that could overwrite the value.
   */
  private View clickView;
  @Override
  public void unbind() {
    TimeListSheet target = this.target;
    // A cleared target means unbind has already run, and running it again throws instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
