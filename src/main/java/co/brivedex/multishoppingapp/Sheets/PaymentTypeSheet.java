/*
 * Lets the user pick a payment method for a market order. newInstance stores the current
 * selection, the amount and the market in the arguments. onAttachData injects the currency
 * provider and restores them. onViewCreated builds the list of methods the market allows and hands
 * it to the adapter. A tap on an item comes back through onPaymentTypeSelected, which posts the
 * chosen PaymentMethod to the app repository and closes the sheet.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;
import co.brivedex.multishoppingapp.Models.BaseModel.PaymentMethod;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.adapter.PaymentTypeSelectAdapter;

import javax.inject.Inject;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeSheet extends BaseSheet implements PaymentTypeSelectAdapter.PaymentSelectListener {

    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private PaymentTypeSelectAdapter adapter;
    /**
     * Key of the method chosen earlier, which is handed to the adapter before the items.
     */
    private String strSelectKey;
    private Markets markets;
    /**
     * Total that is shown inside the wallet and credit descriptions.
     */
    private int amount;

    /**
     * The binding fills each of these fields from its own string resource, not only from the one
     * named in the annotation.
     */
    @BindString(R.string.selectPayment)
    String strTitle, strCash, strOnline, strWallet, strCredit;
    @BindString(R.string.onlinePaymentDesc)
    String strOnlineDesc, strCashDesc, strWalletDesc, strCreditDesc;

    @Inject
    CurrencyProvider currencyProvider;

    /**
     * populateViews fills this in the fixed order online, cash, wallet, credit, adding only the
     * methods the market enables.
     */
    private List<PaymentMethod> list = new ArrayList<>();


    public static PaymentTypeSheet newInstance(String selectedType, int amount, Markets markets) {

        PaymentTypeSheet pickerSheet = new PaymentTypeSheet();
        Bundle bundle = new Bundle();
        bundle.putString("String", selectedType);
        bundle.putInt("int", amount);
        // The keys "String", "int" and "list" must match the reads in restoreArgs.
        bundle.putParcelable("list", Parcels.wrap(markets));
        pickerSheet.setArguments(bundle);
        return pickerSheet;
    }


    /**
     * recycler is null once unbind has run, hence the check.
     */
    private void scrollToTop() {
        if (recycler != null) {
            recycler.smoothScrollToPosition(0);
        }
    }

    private void restoreArgs() {
        App.getInstance().getAppComponent().injectPaymentTypeSheet(this);
        if (getArguments() != null) {
            strSelectKey = getArguments().getString("String");
            // getInt yields 0 when the key is missing, so the shown totals would read zero.
            amount = getArguments().getInt("int");
            markets = Parcels.unwrap(getArguments().getParcelable("list"));
        }
    }



    private void populateViews() {
        txtTitle.setText(strTitle);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Scrolling the list down (dy above zero) hides the soft keyboard. Scrolling up leaves it
        // alone.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    AppUtils.hideKeyboard(txtTitle);
                }
            }
        });

        adapter = new PaymentTypeSelectAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setListener(this);


        recycler.setAdapter(adapter);
        adapter.setSelectedType(strSelectKey);

        // With no market, nothing is added and the adapter never receives items.
        if (markets != null) {
            // Each flag must equal exactly 1 to enable its method. Any other value, such as 0 or
            // 2, leaves that method out.
            if (markets.getOnline_pay() == 1)
                list.add(new PaymentMethod(49, strOnline, strOnlineDesc));//Online
            if (markets.getLocal_pay() ==1)
                list.add(new PaymentMethod(48, strCash, strCashDesc));//Cash
            if (markets.getWallet_pay() == 1) {
                // The formatted amount, a space and the currency are wrapped in big bold tags. For
                // amount 1500 this is formatPrice of "1500" followed by the currency name.
                String str = "<big><b>" + AppUtils.formatPrice(String.valueOf(amount)) + " " + currencyProvider.getCurrency() + "</b></big>";
                // Replaces the bound strWalletDesc with the walletPaymentDesc template filled with
                // that markup.
                strWalletDesc = getResources().getString(R.string.walletPaymentDesc, str);
                list.add(new PaymentMethod(50, strWallet, strWalletDesc));//Wallet
            }
            if (markets.getCredit_pay() == 1) {
                String str = "<big><b>" + AppUtils.formatPrice(String.valueOf(amount)) + " " + currencyProvider.getCurrency() + "</b></big>";
                strCreditDesc = getResources().getString(R.string.creditPaymentDesc, str);
                list.add(new PaymentMethod(113, strCredit, strCreditDesc));//Credit
            }

            // The adapter gets the whole list in one call, after all four checks.
            adapter.setItems(list);

        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.sheet_payment_type;
    }


    @Override
    public void onAttachContext(Context context) {
    }


    @Override
    public void onAttachData() {
        restoreArgs();

    }

    @Override
    public void onViewCreated() {
        populateViews();
    }

    @Override
    public void onDestroyBinding() {

    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @OnClick
    void inThis() {
        scrollToTop();
    }

    @Override
    public void onPaymentTypeSelected(PaymentMethod pickerItem) {
        // The choice reaches the caller through the repository, not through a direct callback. The
        // sheet closes right after.
        App.getRepository().post(pickerItem);
        dismiss();
    }
}
