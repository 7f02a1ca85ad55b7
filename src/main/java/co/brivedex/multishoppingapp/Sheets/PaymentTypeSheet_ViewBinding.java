/*
 * Wires a PaymentTypeSheet to its layout. The constructor finds the title and list views, makes
 * the title view call inThis on click, and fills the nine string fields from resources of the
 * source view's context. unbind clears the view fields and the click listener but leaves the
 * strings in place. A single lookup of the id inThis serves both txtTitle and the click handler.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class PaymentTypeSheet_ViewBinding implements Unbinder {
    private PaymentTypeSheet target;
    private View inThisView;

    public PaymentTypeSheet_ViewBinding(PaymentTypeSheet target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so a missing id fails here, naming both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        inThisView = view;
        // DebouncingOnClickListener ignores extra clicks that arrive together with the first, so a
        // double tap scrolls once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inThis();
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

        // The strings are read from the source view's context, so they follow that context's
        // configuration.
        Context context = source.getContext();
        target.strTitle = context.getResources().getString(R.string.selectPayment);
        target.strCash = context.getResources().getString(R.string.cashPayment);
        target.strOnline = context.getResources().getString(R.string.onlinePayment);
        target.strWallet = context.getResources().getString(R.string.walletPayment);
        target.strCredit = context.getResources().getString(R.string.payByCredit);
        target.strOnlineDesc = context.getResources().getString(R.string.onlinePaymentDesc);
        target.strCashDesc = context.getResources().getString(R.string.cashPaymentDesc);
        // This default is replaced in populateViews whenever the wallet method is shown.
        target.strWalletDesc = context.getResources().getString(R.string.walletPaymentDesc);
        target.strCreditDesc = context.getResources().getString(R.string.creditPaymentDesc);
    }


    @Override
    public void unbind() {
        PaymentTypeSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recycler = null;

        // Without this, the view's listener would still hold the sheet after its fields are
        // nulled.
        inThisView.setOnClickListener(null);
        inThisView = null;
    }
}
