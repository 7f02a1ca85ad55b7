/*
 * Connects the eleven view fields of ProductMarketAdapter.ContactViewSelectHolder to views in one
 * inflated item, and clears them again. The constructor finds each resource id in the source view
 * and casts it to the field's type. ButterKnife's findRequiredViewAsType throws when a view is
 * missing or has another type. unbind drops the target reference first and then nulls every field,
 * so a second call throws.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ProductMarketAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    private ProductMarketAdapter.ContactViewSelectHolder target;

    public ProductMarketAdapter$ContactViewSelectHolder_ViewBinding(ProductMarketAdapter.ContactViewSelectHolder target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketTitle, "field 'txtMarketTitle'", TextView.class);
        // edtCnts is looked up as a plain TextView; the adapter only sets its text.
        target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", TextView.class);
        target.imgMinus = Utils.findRequiredViewAsType(source, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
        target.imgPluse = Utils.findRequiredViewAsType(source, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
        target.imgBasket = Utils.findRequiredViewAsType(source, R.id.imgBasket, "field 'imgBasket'", ImageView.class);
        // The id ConstraintLayoutf2 fills layoutCount, the group whose visibility bind and the
        // click handlers switch against imgBasket.
        target.layoutCount = Utils.findRequiredViewAsType(source, R.id.ConstraintLayoutf2, "field 'layoutCount'", ConstraintLayout.class);

    }

    @Override
    public void unbind() {
        ProductMarketAdapter.ContactViewSelectHolder target = this.target;
        // Clearing is allowed once; a repeat call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.txtMarketTitle = null;
        target.edtCnts = null;
        target.imgMinus = null;
        target.imgPluse = null;
        target.imgBasket = null;
        target.layoutCount = null;
    }
}
