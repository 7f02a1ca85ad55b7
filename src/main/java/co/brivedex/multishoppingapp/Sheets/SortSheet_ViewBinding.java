package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import co.brivedex.birlik.R;

/**
 * Fills SortSheet's bound fields from the inflated view and resources. a() releases the view
 * references.
 */
public class SortSheet_ViewBinding implements Unbinder {
  private SortSheet target;

  private View clickView;

  public SortSheet_ViewBinding(final SortSheet target, View source) {
    this.target = target;

    target.layout_loading = c_2.c(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.recycler = c_2.c(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // txtTitle and the inThis click target are the same view, R.id.inThis. Tapping the title
    // therefore scrolls the list to the top.
    view = c_2.b(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = c_2.a(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    clickView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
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
  public void a() {
    SortSheet target = this.target;
    // target is nulled before clearing, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The string and array values stay on the sheet.
    target.layout_loading = null;
    target.recycler = null;
    target.txtTitle = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
