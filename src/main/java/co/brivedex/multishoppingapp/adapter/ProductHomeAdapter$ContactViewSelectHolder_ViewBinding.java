/*
 * Connects the eight view fields of ProductHomeAdapter.ContactViewSelectHolder to views in one
 * inflated item, and clears them again. The constructor looks up each resource id inside the
 * source view and casts the result to the field's declared type. ButterKnife's
 * findRequiredViewAsType throws if an id is absent or the cast fails. unbind drops the target
 * reference before clearing the fields, so it works once per instance.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ProductHomeAdapter$ContactViewSelectHolder_ViewBinding implements Unbinder {
    private ProductHomeAdapter.ContactViewSelectHolder target;

    public ProductHomeAdapter$ContactViewSelectHolder_ViewBinding(ProductHomeAdapter.ContactViewSelectHolder target, View source) {
        this.target = target;

        // The ids and field names do not match one to one: imgProduct fills imgLogo,
        // txtProductName fills txtTitle, and txtMarketName fills txtMarketTitle.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtTitle'", TextView.class);
        target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountPrice, "field 'txtDiscountPrice'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtdiscountPercent = Utils.findRequiredViewAsType(source, R.id.discount, "field 'txtdiscountPercent'", TextView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketTitle'", TextView.class);
        // constProduct is looked up as a CardView; it is the view that receives the card's click
        // listener in bind.
        target.constProduct = Utils.findRequiredViewAsType(source, R.id.constProduct, "field 'constProduct'", CardView.class);
        target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", ConstraintLayout.class);

    }

    @Override
    public void unbind() {
        ProductHomeAdapter.ContactViewSelectHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDiscountPrice = null;
        target.txtPrice = null;
        target.txtdiscountPercent = null;
        target.txtMarketTitle = null;
        target.constProduct = null;
        target.layoutDiscount = null;
    }
}
