/*
 * Connects the seven view fields of WalletChargeSheet to the inflated layout and clears them
 * again. The constructor looks up each view by id and expected type and fails with the quoted
 * field name if one is absent or of another type, so a layout that drops or retypes a view fails
 * when the sheet is created. unbind nulls the same seven fields so the sheet keeps no views after
 * its view is destroyed.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

/**
 * Binds the sheet's views from the inflated layout; unbind clears them.
 */
public class WalletChargeSheet_ViewBinding implements Unbinder {
    private WalletChargeSheet target;

    public WalletChargeSheet_ViewBinding(WalletChargeSheet target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.inThis, "field 'txtTitle'", TextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
        target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txtCurrency, "field 'txtCurrency'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        WalletChargeSheet target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields the constructor binds; a view field added to the sheet must be
        // added both here and in the constructor.
        target.txtTitle = null;
        target.edtAmount = null;
        target.txtCurrency = null;
        target.recycler = null;
        target.btnConfirm = null;
        target.btnCancel = null;
        target.layout_loading = null;
    }
}
