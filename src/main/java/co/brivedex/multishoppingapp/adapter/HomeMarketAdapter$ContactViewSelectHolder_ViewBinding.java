/*
 * Looks up imgLogo and txtTitle in a closed-market row and assigns them to the holder. unbind
 * clears the stored holder and then nulls both fields, so a second unbind throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class HomeMarketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private HomeMarketAdapter.ContactViewSelectHolder target;

  public HomeMarketAdapter$ContactViewSelectHolder_ViewBinding(
      HomeMarketAdapter.ContactViewSelectHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMarketAdapter.ContactViewSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
  }
}
