/*
 * Holds the chip holder as target from construction until unbind, which nulls txtTitle and allows
 * no second call.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the value chip's txtTitle field to R.id.txtTitle in the row view.
 */
public class SubSideFeaturesAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SubSideFeaturesAdapter.ContactViewHolder target;

  public SubSideFeaturesAdapter$ContactViewHolder_ViewBinding(SubSideFeaturesAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming txtTitle if the row lacks that id or the view is not a
    // TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SubSideFeaturesAdapter.ContactViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
