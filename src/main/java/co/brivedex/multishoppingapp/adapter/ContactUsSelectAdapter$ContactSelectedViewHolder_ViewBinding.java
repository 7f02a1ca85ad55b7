/*
 * Binds the single text view of a picked contact-option row to the holder's title field and clears
 * it again on unbind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactSelectedViewHolder target;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(
      ContactUsSelectAdapter.ContactSelectedViewHolder target, View source) {
    this.target = target;

    // The field is named title but is looked up under R.id.text; the lookup throws if that view is
    // missing or not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field \'title\'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactSelectedViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
