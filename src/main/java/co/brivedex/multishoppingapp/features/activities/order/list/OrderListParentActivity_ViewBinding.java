/*
 * Ties OrderListParentActivity to its inflated layout: the constructor looks up txtTitle, routes
 * clicks on imgBack to backPress through a debouncing listener, and reads the home_orders string
 * into strTitle. unbind undoes the view and listener parts, and it can do so only once.
 */
package co.brivedex.multishoppingapp.features.activities.order.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class OrderListParentActivity_ViewBinding implements Unbinder {
    private OrderListParentActivity target;

    /**
     * Kept only so unbind can remove the click listener installed on it.
     */
    private View backPressView;

    public OrderListParentActivity_ViewBinding(final OrderListParentActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        backPressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.home_orders);
    }

    @Override
    public void unbind() {
        OrderListParentActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;

        backPressView.setOnClickListener(null);
        backPressView = null;
    }
}
