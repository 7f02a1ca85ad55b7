/*
 * Fills the select variant of a home row holder with the views whose ids are imgLogo, txtTitle and
 * txtDiscont. unbind drops the holder reference before nulling those three fields, so calling it
 * twice throws IllegalStateException.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class HomeAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
  private HomeAdapter$ContactViewSelectHolder target;

  public HomeAdapter$ContactViewSelectHolder_ViewBinding(HomeAdapter$ContactViewSelectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type, so the layout must hold all
    // three.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDiscont = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscont'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter$ContactViewSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.txtTitle = null;
    target.txtDiscont = null;
  }
}
