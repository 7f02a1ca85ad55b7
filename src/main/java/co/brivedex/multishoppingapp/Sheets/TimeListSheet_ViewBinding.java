package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import co.brivedex.birlik.R;

/**
 * Fills TimeListSheet's bound fields from the inflated view and resources. a() releases the view
 * references.
 */
public class TimeListSheet_ViewBinding implements Unbinder {
  private TimeListSheet target;

  public TimeListSheet_ViewBinding(TimeListSheet target, View source) {
    this.target = target;

    target.layout_loading = c_2.c(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.searchView = c_2.c(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.recycler = c_2.c(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // txtTitle and the inThis click target are the same view, so tapping the title scrolls the
    // list.
    view = c_2.b(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = c_2.a(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    this.clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.inThis();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectTime = res.getStringArray(R.array.selectTime);
    target.strTitle = res.getString(R.string.deliveryTime);
    target.strHintSearch = res.getString(R.string.deliveryTimeSearch);
  }
  /**
   * Declared after the constructor but still assigned there, since Java field order does not
   * affect this.
   */
  private View clickView;
  @Override
  public void a() {
    TimeListSheet target = this.target;
    // target is nulled before clearing, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are released. selectTime and the strings stay on the sheet.
    target.layout_loading = null;
    target.searchView = null;
    target.recycler = null;
    target.txtTitle = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
