/*
 * Connects CalenderSheet's annotated fields to the views of its sheet layout, routes submit-button
 * clicks to its Submit method and fills its color field. unbind undoes this when the sheet's view
 * is destroyed.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class CalenderSheet_ViewBinding implements Unbinder {
    private CalenderSheet target;

    /**
     * Kept so unbind can remove the click listener from the submit button.
     */
    private View viewSource;

    public CalenderSheet_ViewBinding(final CalenderSheet target, View source) {
        this.target = target;

        View view;
        target.persianDatePicker = Utils.findRequiredViewAsType(source, R.id.persianDatePicker, "field 'persianDatePicker'", PersianDatePicker.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
        // The submit view is looked up once and used for both the Submit field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'Submit' and method 'Submit'");
        target.Submit = Utils.castView(view, R.id.submit, "field 'Submit'", Button.class);
        viewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Submit();
            }
        });
        Context context = source.getContext();
        // The color is resolved from the layout's context, and unbind leaves it set.
        target.ProgressKeepColor = ContextCompat.getColor(context, R.color.colorPrimary);

    }

    @Override
    public void unbind() {
        CalenderSheet target = this.target;
        // Clearing target first means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.persianDatePicker = null;
        target.dateText = null;
        target.Submit = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
