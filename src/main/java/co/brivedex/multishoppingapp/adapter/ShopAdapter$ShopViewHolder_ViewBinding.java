/*
 * Copies the views of an open-shop row into the fields of its holder. The constructor finds each
 * id in the row view and casts it to the field's type, failing if a view is missing. It also loads
 * the no-rate text from the row's resources. unbind releases those references exactly once, and a
 * repeat call throws because the target is already cleared.
 */
package co.brivedex.multishoppingapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ShopAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopAdapter.ShopViewHolder target;

  @UiThread
  public ShopAdapter$ShopViewHolder_ViewBinding(ShopAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    // imgFav is read from the view with id btnFav, not from one named imgFav.
    target.imgFav = Utils.findRequiredViewAsType(source, R.id.btnFav, "field 'imgFav'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtRate = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRate'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtProductCount = Utils.findRequiredViewAsType(source, R.id.txtProductCount, "field 'txtProductCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The String comes from the Context of the row view, so it follows that context's locale and
    // configuration.
    target.strNoRate = res.getString(R.string.noRate);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a later unbind hits the check above instead of clearing
    // fields twice.
    this.target = null;

    target.imgLogo = null;
    target.imgFav = null;
    target.txtTitle = null;
    target.txtAddress = null;
    target.txtRate = null;
    target.txtDistance = null;
    target.txtProductCount = null;
  }
}
