/*
 * Wires the seven views of a reply-capable comment row into the holder's fields when it is built,
 * and unbind sets those same fields back to null. ButterKnife.bind in the holder's constructor
 * creates this object, and the stored target also records whether unbinding has already happened.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class CommentListAdapter$ContactCanReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CommentListAdapter.ContactCanReplyViewHolder target;

  public CommentListAdapter$ContactCanReplyViewHolder_ViewBinding(
      CommentListAdapter.ContactCanReplyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another type, and
    // the quoted field name goes into that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field \'txtTitle\'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field \'txtDesc\'", TextView.class);
    target.txtDescReply = Utils.findRequiredViewAsType(source, R.id.txtDescReply, "field \'txtDescReply\'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field \'txtRate\'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field \'txtTime\'", TextView.class);
    target.txtTimeReply = Utils.findRequiredViewAsType(source, R.id.txtTimeReply, "field \'txtTimeReply\'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field \'imgAvatar\'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentListAdapter.ContactCanReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call throws instead of repeating the work.
    this.target = null;

    target.txtTitle = null;
    target.txtDesc = null;
    target.txtDescReply = null;
    target.txtRate = null;
    target.txtTime = null;
    target.txtTimeReply = null;
    target.imgAvatar = null;
  }
}
