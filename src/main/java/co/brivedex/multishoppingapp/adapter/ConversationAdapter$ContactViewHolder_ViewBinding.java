/*
 * Looks up the four views of a conversation row into the holder's fields when built, and sets them
 * back to null on unbind so a released holder no longer points at its views.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ConversationAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ConversationAdapter.ContactViewHolder target;

  public ConversationAdapter$ContactViewHolder_ViewBinding(ConversationAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or names a view of another type, naming the field in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field \'txtTitle\'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field \'txtDate\'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field \'txtDesc\'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field \'imgAvatar\'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws.
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtDesc = null;
    target.imgAvatar = null;
  }
}
