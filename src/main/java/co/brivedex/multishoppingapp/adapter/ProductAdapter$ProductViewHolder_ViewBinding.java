/*
 * Sets each of a ProductAdapter.ProductViewHolder's six view fields from the views in the product
 * row by id, and nulls them all again on unbind. The binding holds the holder in target until
 * unbind, and unbind is allowed once.
 */
package co.brivedex.multishoppingapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the product row's cover, name, market, price and discount views by id.
 */
public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private ProductAdapter.ProductViewHolder target;

    public ProductAdapter$ProductViewHolder_ViewBinding(ProductAdapter.ProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is missing from the
        // layout or the view is not of the requested type.
        target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
        target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txtProductName, "field 'txtProductName'", TextView.class);
        target.txtMarketName = Utils.findRequiredViewAsType(source, R.id.txtMarketName, "field 'txtMarketName'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountPrice, "field 'txtDiscountPrice'", TextView.class);
        // Field and id differ here: txtDiscountPercent is looked up by R.id.discount, matching the
        // holder's @BindView.
        target.txtDiscountPercent = Utils.findRequiredViewAsType(source, R.id.discount, "field 'txtDiscountPercent'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductAdapter.ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgProduct = null;
        target.txtProductName = null;
        target.txtMarketName = null;
        target.txtPrice = null;
        target.txtDiscountPrice = null;
        target.txtDiscountPercent = null;
    }
}
