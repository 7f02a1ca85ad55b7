package co.brivedex.multishoppingapp.Sheets;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import co.brivedex.birlik.R;

/**
 * Binds the title and both buttons of sheet_show_message and routes their clicks to btnConfirm()
 * and btnCancel().
 */
public class ShowMessageSheet_ViewBinding implements Unbinder {
    private ShowMessageSheet target;
    private View btnConfirmView;
    private View btnCancelView;

    public ShowMessageSheet_ViewBinding(ShowMessageSheet target, View source) {
        this.target = target;

        target.title = c_2.c(source, R.id.title, "field 'title'", AppCompatTextView.class);

        View btnConfirm;
        btnConfirm = c_2.b(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = c_2.a(btnConfirm, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = btnConfirm;
        btnConfirm.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.btnConfirm();
            }
        });

        // The local named btnConfirm is reused here to hold the cancel button.
        btnConfirm = c_2.b(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancel'");
        target.btnCancel = c_2.a(btnConfirm, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = btnConfirm;
        btnConfirm.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.btnCancel();
            }
        });
    }


    @Override
    public void a() {
        ShowMessageSheet target = this.target;
        // A second unbind throws, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title = null;
        target.btnConfirm = null;
        target.btnCancel = null;

        // Both listeners are removed so the buttons stop calling into the cleared target.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
