/*
 * Wires EnterCountSheet's unit label, count field and two buttons from its layout, sending confirm
 * clicks to btnConfirm and cancel clicks to btnCancel. Each button's view is kept so unbind can
 * detach its listener after clearing the four fields.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class EnterCountSheet_ViewBinding implements Unbinder {
    private EnterCountSheet target;

    /**
     * Confirm button view, held only to remove its listener on unbind.
     */
    private View viewSource;
    /**
     * Cancel button view, held for the same reason.
     */
    private View viewSource1;

    public EnterCountSheet_ViewBinding(final EnterCountSheet target, View source) {
        this.target = target;

        View view;
        target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtProductUnit, "field 'txtUnit'", AppCompatTextView.class);
        target.edtCnts = Utils.findRequiredViewAsType(source, R.id.edtCnts, "field 'edtCnts'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        viewSource = view;
        // The debouncing listener drops a repeat tap that arrives right after the first, which
        // guards against a double submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnConfirm();
            }
        });
        // The cancel button reuses the local view variable, which is why the confirm view was
        // saved in viewSource first.
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        viewSource1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCancel();
            }
        });

    }

    @Override
    public void unbind() {
        EnterCountSheet target = this.target;
        // Fails with IllegalStateException on a second call, because target is nulled on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.txtUnit = null;
        target.edtCnts = null;
        target.btnConfirm = null;
        target.btnCancel = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}
