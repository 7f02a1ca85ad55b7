/*
 * Copies the views of one map-list row into the fields of its holder. The constructor finds six
 * views by id in the row and casts them to text or image views, failing if one is missing or of
 * another type. unbind clears all six references once, and a second call throws because the target
 * is already null.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ShopAroundMapAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ShopAroundMapAdapter.ContactViewHolder target;

  @UiThread
  public ShopAroundMapAdapter$ContactViewHolder_ViewBinding(
      ShopAroundMapAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    // imgOpen is looked up like the rest; the holder decides its visibility per market.
    target.imgOpen = Utils.findRequiredViewAsType(source, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAroundMapAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target nulled first, any repeat call fails at the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtAddress = null;
    target.txtDiscont = null;
    target.txtDistance = null;
    target.imgAvatar = null;
    target.imgOpen = null;
  }
}
