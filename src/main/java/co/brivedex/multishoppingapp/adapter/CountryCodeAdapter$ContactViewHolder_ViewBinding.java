/*
 * Connects the four views of a country-code row, including the clickable root layout, to the
 * holder's fields at construction and releases them on unbind.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class CountryCodeAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private CountryCodeAdapter.ContactViewHolder target;

  public CountryCodeAdapter$ContactViewHolder_ViewBinding(CountryCodeAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field \'txtTitle\'", TextView.class);
    // lytRoot must be a LinearLayout in the row layout; any other type makes this lookup throw
    // when the holder is created.
    target.lytRoot = Utils.findRequiredViewAsType(source, R.id.lytRoot, "field \'lytRoot\'", LinearLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field \'imgFlag\'", ImageView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field \'txtCode\'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryCodeAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw rather than run twice.
    this.target = null;

    target.txtTitle = null;
    target.lytRoot = null;
    target.imgFlag = null;
    target.txtCode = null;
  }
}
