/*
 * Binds OrderDetailActivity to its inflated layout. The constructor assigns nine required views to
 * the activity's fields and wires two debounced click listeners: the rate button calls rateOrder
 * and the back image calls backPress. It also reads the title string from the source view's
 * resources. unbind clears the view fields and both listeners, and it can run only once because
 * the target is nulled first.
 */
package co.brivedex.multishoppingapp.features.activities.order.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the binding has already been released.
     */
    private OrderDetailActivity target;

    /**
     * Both clicked views are kept so that unbind can take their listeners off.
     */
    private View rateOrderView;
    private View backPressView;

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgMarket = Utils.findRequiredViewAsType(source, R.id.imgMarket, "field 'imgMarket'", ImageView.class);
        target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txtOrderId, "field 'txtOrderId'", TextView.class);
        target.txtMarket = Utils.findRequiredViewAsType(source, R.id.txtMarket, "field 'txtMarket'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
        // btnRate is both a field and a click target, which is why its error text names both the
        // field and the method.
        target.btnRate = Utils.findRequiredViewAsType(source, R.id.btnRate, "field 'btnRate' and method 'rateOrder'", TextView.class);
        // The listener goes on the view already stored in the field, so one lookup serves both
        // uses.
        rateOrderView = target.btnRate;
        rateOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rateOrder();
            }
        });
        // The back image is never stored in the activity, so it is looked up without a type.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        backPressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        // The resources come from the source view's context. strTitle is a plain string copied
        // once, and unbind does not clear it.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.order_detail_title);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.imgMarket = null;
        target.txtOrderId = null;
        target.txtMarket = null;
        target.txtDate = null;
        target.txtStatus = null;
        target.txtPrice = null;
        target.rvDetails = null;
        target.btnRate = null;

        // Removing both listeners also drops the anonymous classes' references to the activity.
        rateOrderView.setOnClickListener(null);
        rateOrderView = null;
        backPressView.setOnClickListener(null);
        backPressView = null;
    }
}
