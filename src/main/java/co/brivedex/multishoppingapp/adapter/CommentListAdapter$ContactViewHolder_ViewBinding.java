/*
 * Fills the five view fields of a plain comment row from the row's layout and nulls them again on
 * unbind. It follows the same lookup-and-clear pattern as the reply row's binding, without the two
 * reply views.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class CommentListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private CommentListAdapter.ContactViewHolder target;

  public CommentListAdapter$ContactViewHolder_ViewBinding(CommentListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Throws if txtTitle's id is missing or is not a TextView, so a layout without it fails when
    // the holder is created rather than during bind.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field \'txtTitle\'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field \'txtDesc\'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field \'txtRate\'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field \'txtTime\'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field \'imgAvatar\'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.ContactViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.txtRate = null;
    target.txtTime = null;
    target.imgAvatar = null;
  }
}
