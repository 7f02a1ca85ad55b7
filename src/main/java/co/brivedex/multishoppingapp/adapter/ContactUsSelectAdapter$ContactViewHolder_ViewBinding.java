/*
 * Same binding as the picked row's, for the plain contact-option row: title is found under
 * R.id.text on construction and nulled on unbind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ContactUsSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactViewHolder target;

  public ContactUsSelectAdapter$ContactViewHolder_ViewBinding(
      ContactUsSelectAdapter.ContactViewHolder target, View source) {
    // Kept so unbind can later reach the same holder; unbind nulls it so a second call is refused.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field \'title\'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
