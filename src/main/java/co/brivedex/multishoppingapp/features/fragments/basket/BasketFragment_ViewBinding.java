/*
 * Looks up the basket screen's views in an inflated layout and stores them in the fragment's
 * fields, then reads the basket title string from resources. unbind later nulls those view fields
 * again. The constructor needs a view that contains every listed id, and unbind may run only once
 * per binding.
 */
package co.brivedex.multishoppingapp.features.fragments.basket;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class BasketFragment_ViewBinding implements Unbinder {
    private BasketFragment target;

    /**
     * Each findRequiredView call throws IllegalStateException naming the field when its id is
     * absent from source, so a layout missing any of these views fails here rather than later in
     * the fragment.
     */
    public BasketFragment_ViewBinding(BasketFragment target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.rvBasket = Utils.findRequiredViewAsType(source, R.id.rvBasket, "field 'rvBasket'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.layoutCheckout = Utils.findRequiredView(source, R.id.layoutCheckout, "field 'layoutCheckout'");
        target.txtBasketTotal = Utils.findRequiredViewAsType(source, R.id.txtBasketTotal, "field 'txtBasketTotal'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.basket);
    }

    @Override
    public void unbind() {
        BasketFragment target = this.target;
        // A second unbind finds target already null and throws. strTitle is left in place because
        // it is a string, not a view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.rvBasket = null;
        target.empty_view = null;
        target.progressBar = null;
        target.layoutCheckout = null;
        target.txtBasketTotal = null;
        target.btnPay = null;
    }
}
