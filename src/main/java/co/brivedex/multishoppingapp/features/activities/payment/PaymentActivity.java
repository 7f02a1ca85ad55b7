/*
 * Runs the checkout screen for a cart passed in through the intent. It shows prices, wallet
 * balance, delivery addresses and delivery time, then turns a payment choice into an order. Data
 * arrives two ways: the presenter reports through the PaymentView callbacks, and a shared
 * repository stream carries delivery-time strings and PaymentMethod choices from the sheets. A
 * choice flows through continueCheckout and confirmOrder into a confirmation sheet. Then
 * onConfirmed (or the bank sheet's onTokenReceived) creates the order, onOrderCreated submits the
 * payment, and onGatewayResponse opens the gateway URL or clears the cart and leaves.
 * payableTotal, addresses, addressId and paymentType are shared state that these steps read and
 * rewrite.
 */
package co.brivedex.multishoppingapp.features.activities.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.multishoppingapp.Core.saveData.RoomDatabase.CartDao;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;
import co.brivedex.multishoppingapp.Models.BaseModel.CartItem;
import co.brivedex.multishoppingapp.Models.BaseModel.CartRow;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.PaymentMethod;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.Sheets.PaymentTypeSheet;
import co.brivedex.multishoppingapp.Sheets.ShowMessageSheet;
import co.brivedex.multishoppingapp.Sheets.TimeListSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.PaymentAddresssAdapter;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.data.payment.GatewayResponse;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.address.edit.NewAddressActivity;
import co.brivedex.multishoppingapp.features.activities.order.detail.OrderDetailActivity;
import co.brivedex.multishoppingapp.features.activities.order.list.OrderListParentActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

/**
 * The activity implements the address adapter, confirmation sheet and bank sheet callbacks itself,
 * so those widgets call straight back into onAddressSelected, onAddressUnselected, onConfirmed and
 * onTokenReceived.
 */
public class PaymentActivity extends BaseActivity implements PaymentView, PaymentAddresssAdapter.AddressSelectListener, ShowMessageSheet.Callback, SelectBankSheet.SelectBankListener {
    //*************************************  variables...  *********************************************

    //region...variables

    //region...bind layout

    //region...layouts
    @BindView(R.id.layoutAddress)
    RelativeLayout layoutAddress;
    @BindView(R.id.layoutParent)
    ConstraintLayout layoutParent;
    @BindView(R.id.layoutPayment)
    RelativeLayout layoutPayment;
    @BindView(R.id.layoutPostPrice)
    LinearLayout layoutPostPrice;
    //endregion

    //region...textView
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtPercent)
    TextView txtPercent;
    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;
    @BindView(R.id.txtWalletPrice)
    TextView txtWalletPrice;
    @BindView(R.id.txtPost)
    TextView txtPost;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTimeDesc)
    TextView txtTimeDesc;
    @BindView(R.id.txtPaymentDesc)
    TextView txtPaymentDesc;
    @BindView(R.id.txtTitlePaymentType)
    TextView txtTitlePaymentType;
    @BindView(R.id.txtTime)
    TextView txtTime;
    //endregion

    //region...edittext & ImageView
    @BindView(R.id.imgShow)
    ImageView imgShow;
    @BindView(R.id.edtDec)
    EditText edtDec;
    //endregion

    //region...recyclerView
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    //endregion

    @BindView(R.id.addressLayout)
    ConstraintLayout addressLayout;
    //endregion

    //region...bind string

    @BindString(R.string.sendOrderMsg)
    String strSendOrderMsg;
    @BindString(R.string.sendOrderButtonText)
    String strSendOrderButtonText;
    @BindString(R.string.title)
    String strTitle;
    @BindString(R.string.strFastTimeDelivery)
    String strFastTimeDelivery;
    @BindString(R.string.strCash)
    String strCash;
    @BindString(R.string.strWallet)
    String strWallet;
    @BindString(R.string.strCredit)
    String strCredit;
    @BindString(R.string.strOnline)
    String strOnline;
    @BindString(R.string.strAddAddressFirst)
    String strAddAddressFirst;
    @BindString(R.string.strHaveCredit)
    String strHaveCredit;
    @BindString(R.string.strNoCredit)
    String strNoCredit;
    //endregion

    //region...other variables
    @Inject
    ApiInterface apiInterface;
    @Inject
    CurrencyProvider currency;
    @Inject
    RequestManager requestManager;
    @Inject
    AppDatabase appDatabase;
    /**
     * Self reference used as the Context for sheets, snackbars and navigation; it is set first in
     * injectDependencies, so it is null before that runs.
     */
    private PaymentActivity activity;
    private PaymentPresenter presenter;
    private PaymentAddresssAdapter addressAdapter;
    /**
     * Tracks whether the address list is expanded; every path that changes it also swaps imgShow
     * between the expand and collapse icons, so the flag and the icon stay in step.
     */
    private boolean addressShown = false;
    private List<AddressBase> addresses = new ArrayList<>();
    private List<CartRow> orderItems = new ArrayList<>();
    /**
     * Starts true and is set false only by showPrices when the market has no delivery. While
     * false, checkout skips the address check and the cash button opens the payment type sheet
     * instead.
     */
    private boolean deliveryAvailable = true;
    private boolean addressSelected = false;
    /**
     * addressId is copied from the selected address only by findSelectedAddress. paymentType holds
     * the method id that confirmOrder, onConfirmed and onGatewayResponse branch on (48 cash, 49
     * online, 50 wallet, 113 credit, per the switch in onDataReceived). walletBalance comes from
     * onWalletLoaded.
     */
    private int addressId, walletBalance, paymentType;
    /**
     * Holds the last delivery time received from the stream; it is handed to TimeListSheet and
     * sent in each order request.
     */
    private String deliveryTime = "";
    private String paymentDescription = "";
    private CartBase cart;
    private Markets market;
    /**
     * Set by onTokenReceived when online payment goes through the bank sheet; it stays empty for
     * other methods and is sent with submitOrder.
     */
    private String paymentToken = "";
    /**
     * Filled by onOrderCreated; the first id picks the order detail screen opened after payment.
     */
    private List<Integer> orderIds = new ArrayList<>();
    /**
     * The amount checked against the wallet and shown as the total: the cart payable plus the
     * selected address's delivery cost. showPrices, onAddressSelected and onAddressUnselected each
     * rewrite it.
     */
    private double payableTotal;
    private CartDao cartDao;
    /**
     * Holds the payment-options subscription; detachPresenter clears it so the stream stops
     * calling into this activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //endregion

    //endregion

    //********************************************  initialize_view  *******************************************

    //region...initViews

    //region...initiation main_Views
    @SuppressLint({"CheckResult", "SetTextI18n"})
    private void initViews() {
        //title
        txtTitle.setText(strTitle);
        //address list setup
        addressAdapter = new PaymentAddresssAdapter(activity);
        addressAdapter.setListener(this);
        rvAddress.setAdapter(addressAdapter);

        // The stream emits either a String (delivery time) or a PaymentMethod. Both go to
        // onDataReceived, which picks by type. A checkout left behind other screens (or gone) is
        // not the one that asked, so only the resumed one takes a choice.
        disposables.add(App.getRepository().getPaymentOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(o -> getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                .subscribe(this::onDataReceived));
    }
    //endregion

    //endregion

    //********************************************  onAction_View  *******************************************

    //region...onAction_View

    //region...addNewAddress
    @OnClick(R.id.txtAddNewAddress)
    void addNewAddress() {
        // On return, onResume runs refreshData, so the newly added address is loaded again.
        ActivityNavigator.startActivity(activity, NewAddressActivity.class, false);
    }
    //endregion

    //region...backPress
    @OnClick(R.id.imgBack)
    void backPress() {
        onBackPressed();
    }
    //endregion

    //region...time layout
    @OnClick(R.id.timeLayout)
    void timeLayout() {
        // The current time is passed in; the picked time reaches this screen as a String on the
        // payment-options stream, handled in onDataReceived.
        TimeListSheet sheet = TimeListSheet.newInstance(deliveryTime);
        AppUtils.showSheet(activity, sheet);
    }
    //endregion

    //region...layoutCash
    @OnClick(R.id.layoutCash)
    @SuppressLint("UseCompatLoadingForDrawables")
    void credit() {
        // Refreshes addressId and addressSelected from the list before checking them. It only ever
        // sets addressSelected to true, never back to false.
        findSelectedAddress();
        if (deliveryAvailable) {
            if (addressSelected) {
                paymentDescription = "";
                // Until onMarketLoaded has run, market is null and the tap does nothing.
                if (market != null) {
                    paymentDescription = strCash;
                    // cash payment
                    paymentType = 48;
                    String payDesc = "<big><b>" + strCash + "</b></big>";
                    String price = "<big><b>" + AppUtils.formatPrice(String.valueOf(payableTotal))
                            + " " + currency.getSymbol() + "</b></big>";
                    // Rewrites the confirmation text that confirmOrder later shows, filling the
                    // regOrderMsg template with the formatted total and the method name.
                    strSendOrderMsg = activity.getResources().getString(R.string.regOrderMsg, price, payDesc);
                    // The Handler is created on the main thread during the click, so
                    // continueCheckout runs there 50 ms later.
                    new Handler().postDelayed(() -> continueCheckout(), 50);
                }
            } else {
                SnackbarHelper.show(activity, txtDate, strAddAddressFirst);
                if (!addressShown) {
                    addressShown = true;
                    imgShow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without delivery, the cash button opens the payment type sheet with the wallet
            // balance and market instead; the choice comes back as a PaymentMethod through
            // onDataReceived.
            paymentDescription = "";
            if (market != null) {
                PaymentTypeSheet sheet = PaymentTypeSheet.newInstance(paymentDescription, walletBalance, market);
                AppUtils.showSheet(activity, sheet);
            }
        }
    }
    //endregion

    //region...showAddressList
    @OnClick(R.id.addressLayout)
    @SuppressLint("UseCompatLoadingForDrawables")
    void showAddressList() {
        // Each tap toggles the list between shown and gone and flips the arrow icon to match.
        if (!addressShown) {
            addressShown = true;
            imgShow.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_expand_less_black_24dp));
            layoutAddress.setVisibility(View.VISIBLE);
        } else {
            addressShown = false;
            imgShow.setImageDrawable(getResources()
                    .getDrawable(R.drawable.ic_expand_more_black_24dp));
            layoutAddress.setVisibility(View.GONE);
        }
    }
    //endregion

    //region...layoutAddCredit
    @OnClick(R.id.layoutAddCredit)
    void layoutAddCredit() {
        // payableTotal includes the selected address's delivery cost. Example: payable 120000
        // and wallet 50000 suggests 70000; a wallet of 150000 suggests 0.
        double gatAmount = payableTotal > walletBalance ? payableTotal - walletBalance : 0;
        // Math.round gives a whole amount, so a shortfall of 70000.4 is passed as "70000".
        WalletChargeSheet walletSheet = WalletChargeSheet.newInstance(String.valueOf(Math.round(gatAmount)));
        AppUtils.showSheet(activity, walletSheet);
    }
    //endregion

    //region...continueCheckout
    @SuppressLint("UseCompatLoadingForDrawables")
    private void continueCheckout() {
        // The old list is emptied and then replaced by a fresh read of the stored cart rows, so
        // the order carries the cart as it is at checkout time.
        orderItems.clear();
        orderItems = cartDao.getAll();
        // The address check applies only when the market delivers; a market without delivery goes
        // straight to confirmOrder with addressId left as it is.
        if (deliveryAvailable) {
            findSelectedAddress();
            if (!addressSelected) {
                SnackbarHelper.show(activity, txtDate, strAddAddressFirst);
                if (!addressShown) {
                    addressShown = true;
                    imgShow.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_expand_less_black_24dp));
                    layoutAddress.setVisibility(View.VISIBLE);
                }
                // Checkout stops here; the user must pick an address and choose a payment again.
                return;
            }
        }
        confirmOrder();
    }
    //endregion

    //endregion

    //********************************************  actions  *******************************************

    //region...actions

    //region...responses
    private void onDataReceived(Object o) throws Exception {
        // A String is a delivery time. It is shown, stored for the order request, and txtTimeDesc
        // is visible only when the time equals the fast-delivery label. The null checks skip the
        // update when the views are not bound.
        if (o instanceof String && txtTime != null && txtTimeDesc != null) {
            txtTime.setText("" + o);
            deliveryTime = "" + o;
            txtTimeDesc.setVisibility(o.equals(strFastTimeDelivery) ? View.VISIBLE : View.GONE);
        }
        // A PaymentMethod sets paymentType from its id and rebuilds the confirmation message. An
        // id outside the four cases leaves payDesc empty, so the message names no method.
        if (o instanceof PaymentMethod && txtTitlePaymentType != null) {
            paymentDescription = ((PaymentMethod) o).getName();
            paymentType = ((PaymentMethod) o).getId();
            String payDesc = "";
            String price = "<big><b>" + AppUtils.formatPrice(String.valueOf(payableTotal))
                    + " " + currency.getSymbol() + "</b></big>";
            switch (paymentType) {
                // cash
                case 48:
                    payDesc = "<big><b>" + strCash + "</b></big>";
                    break;
                // credit
                case 113:
                    payDesc = "<big><b>" + strCredit + "</b></big>";
                    break;
                // online
                case 49:
                    payDesc = "<big><b>" + strOnline + "</b></big>";
                    break;
                // wallet
                case 50:
                    payDesc = "<big><b>" + strWallet + "</b></big>";
                    break;
            }
            strSendOrderMsg = activity.getResources().getString(R.string.regOrderMsg, price, payDesc);
            // Checkout then continues as it does from the cash button, after the same 50 ms delay.
            new Handler().postDelayed(() -> continueCheckout(), 50);
        }
    }

    /**
     * For example, a wallet payment (50) with payableTotal 120000 and a balance of 100000 fails
     * the check, so the wallet charge sheet opens suggesting 20000. With a balance of 120000 the
     * confirmation sheet opens instead, and its button calls onConfirmed.
     */
    private void confirmOrder() {
        // online and cash payments need no wallet balance
        if (paymentType == 49 || paymentType == 48 ||
                walletBalance >= payableTotal) {
            ShowMessageSheet sheet = ShowMessageSheet.newInstance(
                    strSendOrderMsg,
                    strSendOrderButtonText,
                    activity);
            AppUtils.showSheet(activity, sheet);
        } else {
            layoutAddCredit();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showPrices() {
        // A null date is shown as " - ".
        String date = cart.getDate() != null ? cart.getDate() + "" : " - ";
        txtDate.setText(date);
        // The payable is a string; a non-numeric value makes parseDouble throw
        // NumberFormatException, and null makes it throw NullPointerException.
        payableTotal = Double.parseDouble(cart.getPayable());
        // The selected address's delivery cost stays in the total (as onAddressSelected adds it).
        for (AddressBase address : addresses)
            if (address.isSelected() && address.getDelivery_cost() > 0)
                payableTotal += address.getDelivery_cost();
        // A have_delivery of 0 hides both address views and turns off the address requirement for
        // the rest of this activity's life, since nothing sets deliveryAvailable back to true.
        if (market != null && market.getHave_delivery() == 0) {
            addressLayout.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            deliveryAvailable = false;
        }
        // Shows the cart payable with the selected address's delivery cost.
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal)) + " " + currency.getSymbol());
        // Price and discount come straight from the cart and never include delivery cost.
        txtPrice.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_price())) + " " + currency.getSymbol());
        txtPercent.setText(AppUtils.formatPrice(String.valueOf(cart.getTotal_discount())) + " " + currency.getSymbol());
    }
    //endregion

    //endregion

    //********************************************  communications  *******************************************

    //region...override & communications

    //region...onTokenReceived
    @Override
    public void onTokenReceived(String token) {
        // Runs after the bank sheet returns a token. The token is stored first so that
        // onOrderCreated can send it with submitOrder; the request matches the one built in
        // onConfirmed.
        paymentToken = token;
        presenter.createOrder(new OrderRequest(
                orderItems,
                edtDec.getText().toString(),
                addressId,
                paymentType,
                71,
                deliveryTime
        ));
    }
    //endregion

    //region...OnGatewayResponse
    @Override
    public void onGatewayResponse(GatewayResponse gatewayResponse) {
        // An online payment with a gateway URL opens that URL and keeps the local cart. Every
        // other case deletes all cart rows and goes to the first order's detail, or to the order
        // list when no ids came back.
        if (paymentType == 49 && gatewayResponse.getResults().getUrl() != null) {
            AppUtils.openUrl(activity, gatewayResponse.getResults().getUrl());
        } else {
            cartDao.deleteAll();
            App.getRepository().saveLog("" + AppUtils.toJson(cartDao));
            if (orderIds != null && orderIds.size() > 0) {
                ActivityNavigator.startActivityWithId(activity, OrderDetailActivity.class, true, orderIds.get(0), "");
            } else {
                ActivityNavigator.startActivity(activity, OrderListParentActivity.class, true);
            }
        }
    }
    //endregion

    //region...OnMarketLoaded
    @Override
    public void onMarketLoaded(MarketResponse marketResponse) {
        // The market arrives asynchronously, so prices are recomputed here to apply its delivery
        // flag.
        market = marketResponse.getResults().getMarket();
        showPrices();
    }
    //endregion

    //region...showMessage
    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(activity, txtDate, message);
    }
    //endregion

    //region...showContent
    @Override
    public void showContent() {
        layoutParent.setVisibility(View.VISIBLE);
    }
    //endregion

    //region...showServerError
    @Override
    public void showServerError() {
        SnackbarHelper.show(activity, txtDate, activity.getResources().getString(R.string.serverErorr));
    }
    //endregion

    //region...hideContent
    @Override
    public void hideContent() {
        layoutParent.setVisibility(View.GONE);
    }
    //endregion

    //region...OnWalletLoaded
    @SuppressLint("SetTextI18n")
    @Override
    public void onWalletLoaded(WalletResponse walletResponse) {
        txtWalletPrice.setText(AppUtils.formatPrice(String.valueOf(walletResponse.getResults().getBalance()))
                + " " + currency.getSymbol());
        // Stored as an int and compared against the double payableTotal in confirmOrder and
        // layoutAddCredit.
        walletBalance = walletResponse.getResults().getBalance();
    }
    //endregion

    //region...onOrderCreated
    @Override
    public void onOrderCreated(OrderCreate orderCreate) {
        // Every returned order id is collected, and all of them are paid together in one
        // submitOrder call with the current paymentType and token. A missing results object or
        // order list shows a server error and stops there.
        if (orderCreate.getResults() != null && orderCreate.getResults().getOrder() != null) {
            orderIds.clear();
            for (int i = 0; i < orderCreate.getResults().getOrder().size(); i++) {
                orderIds.add(orderCreate.getResults().getOrder().get(i).getId());
            }
            presenter.submitOrder(new OrderPaymentRequest(orderIds, paymentType, paymentToken));
        } else {
            SnackbarHelper.show(activity, txtDate, activity.getResources().getString(R.string.serverErorr));
        }
    }
    //endregion

    //region...setPresenter
    @Override
    public void setPresenter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }
    //endregion

    //region...onAddressesLoaded
    @Override
    public void onAddressesLoaded(Address addrs) {
        // A response without a list is ignored, and the current addresses stay as they are.
        if (addrs.getResults() == null || addrs.getResults().getAddress() == null) {
            return;
        }
        // A reload (on each resume) keeps the address the user selected.
        for (AddressBase old : addresses)
            for (AddressBase address : addrs.getResults().getAddress())
                if (old.isSelected() && old.getId() == address.getId())
                    address.setSelected(true);
        // For example, if address 7 was selected and the reload contains id 7, the new object for
        // 7 is marked selected before the list is swapped in.
        addresses = addrs.getResults().getAddress();
        addressAdapter.setItems(addrs.getResults().getAddress());
        boolean defaultFound = false;
        // If several addresses are marked default, the last one's text wins, because the loop does
        // not stop at the first.
        for (int i = 0; i < addrs.getResults().getAddress().size(); i++) {
            if (addrs.getResults().getAddress().get(i).getIs_default() == 1) {
                txtAddress.setText(addrs.getResults().getAddress().get(i).getAddress());
                defaultFound = true;
            }
        }
        // fall back to the first address when none is marked as default
        if (!defaultFound && addrs.getResults().getAddress().size() > 0)
            txtAddress.setText(addrs.getResults().getAddress().get(0).getAddress());
    }
    //endregion

    //region...onAddressSelected
    @SuppressLint("SetTextI18n")
    @Override
    public void onAddressSelected(int position, AddressBase addressBase) {
        // Selection is single: every entry is cleared before the tapped position is marked.
        for (int i = 0; i < addresses.size(); i++) {
            addresses.get(i).setSelected(false);
        }
        addresses.get(position).setSelected(true);
        addressAdapter.notifyDataSetChanged();
        txtAddress.setText(addresses.get(position).getAddress());
        // A cost of -1 or 0 shows no delivery charge and leaves the total at the cart payable.
        if (addressBase.getDelivery_cost() == -1 || addressBase.getDelivery_cost() == 0) {
            layoutPostPrice.setVisibility(View.GONE);
            payableTotal = Double.parseDouble(cart.getPayable());
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                    + " " + currency.getSymbol());
        } else {
            layoutPostPrice.setVisibility(View.VISIBLE);
            txtPost.setText(AppUtils.formatPrice(String.valueOf(addressBase.getDelivery_cost()))
                    + " " + currency.getSymbol());
            // For example, a payable of 100000 with a cost of 15000 gives payableTotal 115000, and
            // 15000 is shown as the post price.
            payableTotal = Double.parseDouble(cart.getPayable()) + addressBase.getDelivery_cost();
            txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                    + " " + currency.getSymbol());
        }
        // addressId is not set here; findSelectedAddress copies it at checkout.
        addressSelected = true;
    }
    //endregion

    //region...onAddressUnselected
    @SuppressLint("SetTextI18n")
    @Override
    public void onAddressUnselected(int position) {
        // Unselecting removes any delivery cost from the total and hides the post price row.
        addresses.get(position).setSelected(false);
        addressAdapter.notifyDataSetChanged();
        payableTotal = Double.parseDouble(cart.getPayable());
        txtTotalPrice.setText(AppUtils.formatPrice(String.valueOf(payableTotal))
                + " " + currency.getSymbol());
        layoutPostPrice.setVisibility(View.GONE);
        addressSelected = false;
    }
    //endregion

    //region...onConfirmed
    @Override
    public void onConfirmed() {
        // online payment asks for a bank first
        if (paymentType == 49) {
            // The bank sheet reports back through onTokenReceived, which then creates the order.
            SelectBankSheet selectBankSheet = new SelectBankSheet(this);
            AppUtils.showSheet(activity, selectBankSheet);
        } else {
            presenter.createOrder(new OrderRequest(
                    orderItems,
                    edtDec.getText().toString(),
                    addressId,
                    paymentType,
                    71,
                    deliveryTime
            ));
        }
    }
    //endregion
    //endregion

    //********************************************  overrides  *******************************************

    //region...activity_override

    //region...injectAndInit
    @Override
    public void injectDependencies() {
        activity = this;
        ((App) getApplication()).getAppComponent().injectPaymentActivity(this);
        // DAO for the locally stored cart rows; they are read at checkout and deleted after a
        // payment result that is not a gateway redirect.
        cartDao = appDatabase.getDatabase(App.getInstance()).cartDao();
        presenter = new PaymentPresenterImpl(
                this,
                PaymentRepositoryProvider.provideRepository(apiInterface)
        );
        // showPrices and getMarketIds read cart, so this screen expects the cart extra in its
        // intent.
        if (getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST) != null)
            cart = Parcels.unwrap(getIntent().getParcelableExtra(ActivityNavigator.EXTRA_LIST));
    }
    //endregion

    //region...initUi
    @Override
    public void initViews(Bundle savedInstanceState) {
        initViews();
    }
    //endregion

    //region...getLayoutId
    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }
    //endregion

    //region...loadInitialData
    @Override
    public void afterInit() {
        presenter.start();
    }
    //endregion

    //region...detachPresenter
    @Override
    public void detachPresenter() {
        // Clearing the disposables stops the stream subscription, then the presenter releases its
        // own work.
        disposables.clear();
        presenter.dispose();
    }
    //endregion

    //region...onResume
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so data changed on other screens, such as a newly added address,
        // is loaded again.
        refreshData();
    }
    //endregion

    //endregion

    //********************************************  functions & methods  *******************************************

    //region...functions & methods

    //region...getMarketIds
    private MarketIdsRequest getMarketIds() {
        List<Integer> ids = new ArrayList<>();
        for (CartItem cartItem : cart.getItems()) {
            ids.add(cartItem.getProduct().getMarket().getId());
        }
        // Duplicates are dropped through a HashSet. For example, items from markets 3, 3 and 7
        // send [3, 7], in the set's iteration order.
        Set<Integer> set = new HashSet<>(ids);
        ids.clear();
        ids.addAll(set);
        return new MarketIdsRequest(ids);
    }
    //endregion

    //region...findSelectedAddress
    private void findSelectedAddress() {
        // With no addresses it returns without touching addressSelected or addressId.
        if (addresses == null || addresses.size() <= 0)
            return;
        // The first selected entry wins; because onAddressSelected keeps the selection single,
        // that is the address the user chose.
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).isSelected()) {
                addressId = addresses.get(i).getId();
                addressSelected = true;
                return;
            }
        }
    }
    //endregion

    //region...refresh data
    public void refreshData() {
        // The presenter's earlier work is disposed of before new loads start.
        presenter.dispose();
        presenter.loadPaymentInfo();
        // Markets load only once addressAdapter exists, that is, after initViews has run.
        if (presenter != null && addressAdapter != null)
            presenter.loadMarkets(getMarketIds());
        // Resets payableTotal to the cart payable plus the selected address's delivery cost.
        showPrices();
    }
    //endregion

    //endregion

}
