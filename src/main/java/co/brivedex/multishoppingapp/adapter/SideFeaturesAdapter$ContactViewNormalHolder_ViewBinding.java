/*
 * Copies the title text and the nested list view of a side-feature row into its holder's fields.
 * Both are looked up by id in the row view and cast, and a missing view makes the lookup fail.
 * unbind drops both references once and throws if called again.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class SideFeaturesAdapter$ContactViewNormalHolder_ViewBinding implements Unbinder {
  private SideFeaturesAdapter.ContactViewNormalHolder target;

  @UiThread
  public SideFeaturesAdapter$ContactViewNormalHolder_ViewBinding(
      SideFeaturesAdapter.ContactViewNormalHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The nested RecyclerView is stored before the holder's constructor goes on to configure it
    // and attach its sub adapter.
    target.rvSubSideFeatures = Utils.findRequiredViewAsType(source, R.id.rvSubSideFeatures, "field 'rvSubSideFeatures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideFeaturesAdapter.ContactViewNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above.
    this.target = null;

    target.txtTitle = null;
    target.rvSubSideFeatures = null;
  }
}
