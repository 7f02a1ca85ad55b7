/*
 * Connects PaymentActivity to its inflated layout. The constructor fills twenty view fields,
 * attaches debounced click listeners that call six of the activity's methods, and reads eleven
 * string resources into its String fields. unbind reverses the view and listener parts exactly
 * once and leaves the strings in place. addressLayout has to be found before its listener is set,
 * because that one view serves as both field and click target.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.birlik.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; that null is the guard against a second one.
     */
    private PaymentActivity target;

    /**
     * Each view that got a click listener is kept here so unbind can remove that listener later.
     */
    private View addNewAddressView;
    private View backPressView;
    private View timeLayoutView;
    private View creditView;
    private View showAddressListView;
    private View layoutAddCreditView;

    /**
     * source is the root view searched for every id; target receives the views, the listeners'
     * calls and the strings.
     */
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing from the layout or
        // the view is not of the given class; the text argument names the field in that message.
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", ConstraintLayout.class);
        target.layoutPayment = Utils.findRequiredViewAsType(source, R.id.layoutPayment, "field 'layoutPayment'", RelativeLayout.class);
        target.layoutPostPrice = Utils.findRequiredViewAsType(source, R.id.layoutPostPrice, "field 'layoutPostPrice'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtPercent = Utils.findRequiredViewAsType(source, R.id.txtPercent, "field 'txtPercent'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
        target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
        target.txtPost = Utils.findRequiredViewAsType(source, R.id.txtPost, "field 'txtPost'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtTimeDesc = Utils.findRequiredViewAsType(source, R.id.txtTimeDesc, "field 'txtTimeDesc'", TextView.class);
        target.txtPaymentDesc = Utils.findRequiredViewAsType(source, R.id.txtPaymentDesc, "field 'txtPaymentDesc'", TextView.class);
        target.txtTitlePaymentType = Utils.findRequiredViewAsType(source, R.id.txtTitlePaymentType, "field 'txtTitlePaymentType'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
        target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", ImageView.class);
        target.edtDec = Utils.findRequiredViewAsType(source, R.id.edtDec, "field 'edtDec'", EditText.class);
        // rvAddress is only looked up here; no adapter or layout manager is set on it.
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
        // addressLayout is both a field and the view whose click runs showAddressList, so it is
        // stored twice: in the field and in showAddressListView.
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout' and method 'showAddressList'", ConstraintLayout.class);
        showAddressListView = target.addressLayout;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not call the method twice.
        showAddressListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAddressList();
            }
        });
        // txtAddNewAddress has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.txtAddNewAddress, "method 'addNewAddress'");
        addNewAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewAddress();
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
        // timeLayout is both the view id and the name of the method its click calls.
        view = Utils.findRequiredView(source, R.id.timeLayout, "method 'timeLayout'");
        timeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.timeLayout();
            }
        });
        // The layoutCash view's click runs credit.
        view = Utils.findRequiredView(source, R.id.layoutCash, "method 'credit'");
        creditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.credit();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutAddCredit, "method 'layoutAddCredit'");
        layoutAddCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layoutAddCredit();
            }
        });

        // The strings are read once, from the resources of the source view's context, and unbind
        // does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strSendOrderMsg = res.getString(R.string.sendOrderMsg);
        target.strSendOrderButtonText = res.getString(R.string.sendOrderButtonText);
        target.strTitle = res.getString(R.string.title);
        target.strFastTimeDelivery = res.getString(R.string.strFastTimeDelivery);
        target.strCash = res.getString(R.string.strCash);
        target.strWallet = res.getString(R.string.strWallet);
        target.strCredit = res.getString(R.string.strCredit);
        target.strOnline = res.getString(R.string.strOnline);
        target.strAddAddressFirst = res.getString(R.string.strAddAddressFirst);
        target.strHaveCredit = res.getString(R.string.strHaveCredit);
        target.strNoCredit = res.getString(R.string.strNoCredit);
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        // Reading this.target into a local first lets the fields be cleared after this.target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view field leaves the activity with no references into the layout after
        // unbind.
        target.layoutAddress = null;
        target.layoutParent = null;
        target.layoutPayment = null;
        target.layoutPostPrice = null;
        target.txtTitle = null;
        target.txtPrice = null;
        target.txtPercent = null;
        target.txtTotalPrice = null;
        target.txtWalletPrice = null;
        target.txtPost = null;
        target.txtAddress = null;
        target.txtDate = null;
        target.txtTimeDesc = null;
        target.txtPaymentDesc = null;
        target.txtTitlePaymentType = null;
        target.txtTime = null;
        target.imgShow = null;
        target.edtDec = null;
        target.rvAddress = null;
        target.addressLayout = null;

        // Each listener reaches the activity through target, so it is removed before the view
        // reference is dropped; after this, a click on these views no longer calls into the
        // activity.
        showAddressListView.setOnClickListener(null);
        showAddressListView = null;
        addNewAddressView.setOnClickListener(null);
        addNewAddressView = null;
        backPressView.setOnClickListener(null);
        backPressView = null;
        timeLayoutView.setOnClickListener(null);
        timeLayoutView = null;
        creditView.setOnClickListener(null);
        creditView = null;
        layoutAddCreditView.setOnClickListener(null);
        layoutAddCreditView = null;
    }
}
