/*
 * Binds RateServiceActivity to its layout: the constructor finds the title, list and comment
 * views, wires the submit and back views to submitRate and backPress, and reads the title string
 * from resources; unbind nulls the three view fields and removes both listeners, and may run only
 * once.
 */
package co.brivedex.multishoppingapp.features.activities.rate;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class RateServiceActivity_ViewBinding implements Unbinder {
    private RateServiceActivity target;

    private View submitRateView;
    private View backPressView;

    public RateServiceActivity_ViewBinding(final RateServiceActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.rvRate = Utils.findRequiredViewAsType(source, R.id.rvRate, "field 'rvRate'", RecyclerView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
        // The submit and back views are looked up without a type check because only their click
        // listeners are needed, and they are kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitRate'");
        submitRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitRate();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        backPressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backPress();
            }
        });

        // The title string comes from the resources of the layout's own context, and unbind leaves
        // strTitle set since it holds no view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.rate_title);
    }

    @Override
    public void unbind() {
        RateServiceActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.rvRate = null;
        target.edtComment = null;

        submitRateView.setOnClickListener(null);
        submitRateView = null;
        backPressView.setOnClickListener(null);
        backPressView = null;
    }
}
