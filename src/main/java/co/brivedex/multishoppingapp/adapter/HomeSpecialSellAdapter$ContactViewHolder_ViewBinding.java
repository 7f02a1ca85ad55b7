/*
 * Fills a special-sale row holder. It looks up the views with ids txtTitle, txtOldPrice, txtPrice,
 * txtOffPercent and imgLogo and assigns them to the holder's fields. unbind clears the stored
 * holder first and then nulls all five fields, so the holder releases the row's views and a second
 * unbind throws IllegalStateException.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class HomeSpecialSellAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialSellAdapter$ContactViewHolder target;

  public HomeSpecialSellAdapter$ContactViewHolder_ViewBinding(
      HomeSpecialSellAdapter$ContactViewHolder target, View source) {
    this.target = target;

    // The field is named title while its id is txtTitle. The quoted field name only appears in the
    // error message if the lookup fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    // Each of the five lookups throws if its id is missing or has the wrong view type.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialSellAdapter$ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtOldPrice = null;
    target.txtPrice = null;
    target.txtOffPercent = null;
    target.imgLogo = null;
  }
}
