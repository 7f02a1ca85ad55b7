package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the single text view. R.id.text must exist in the picked layout as a TextView, or
 * construction throws.
 */
public class ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
  private ContactUsSelectAdapter.ContactSelectedViewHolder b;

  public ContactUsSelectAdapter$ContactSelectedViewHolder_ViewBinding(
      ContactUsSelectAdapter.ContactSelectedViewHolder target, View source) {
    this.b = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field \'title\'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUsSelectAdapter.ContactSelectedViewHolder target = this.b;
    // Calling unbind a second time throws, because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    target.title = null;
  }
}
