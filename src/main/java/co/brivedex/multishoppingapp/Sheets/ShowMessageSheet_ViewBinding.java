/*
 * Wires a ShowMessageSheet to its layout. The constructor finds the title and both buttons and
 * makes each button call the sheet method of the same name on click. unbind nulls the view fields,
 * removes both click listeners and drops the target. After unbind, a click cannot reach the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class ShowMessageSheet_ViewBinding implements Unbinder {
    private ShowMessageSheet target;
    private View btnConfirmView;
    private View btnCancelView;

    public ShowMessageSheet_ViewBinding(ShowMessageSheet target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);

        View button;
        // One required lookup serves both the field and the click handler. The view is found once
        // and then cast to Button.
        button = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = Utils.castView(button, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = button;
        // Debouncing ignores a second click that arrives together with the first, so the callback
        // does not fire twice for a double tap.
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnConfirm();
            }
        });

        button = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
        target.btnCancel = Utils.castView(button, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = button;
        button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCancel();
            }
        });
    }


    @Override
    public void unbind() {
        ShowMessageSheet target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;
        target.btnConfirm = null;
        target.btnCancel = null;

        // Both listeners captured the target. Removing them is what cuts the buttons' link to the
        // sheet.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
