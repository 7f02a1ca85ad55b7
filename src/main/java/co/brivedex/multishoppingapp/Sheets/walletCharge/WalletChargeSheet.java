/*
 * Collects a charge amount and a bank gateway, then asks the server for the payment page and opens
 * it. onAttachData injects the services and reads the suggested amount, and onViewCreated fills in
 * the field, shows the currency and reuses SelectBankSheet.loadBanks to fill the bank list. A
 * tapped bank is only remembered and marked; nothing is sent until confirm runs charge, which
 * checks both inputs first. onDestroyBinding clears the requests.
 */
package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Sheets.BaseSheet;
import co.brivedex.multishoppingapp.Sheets.selectBank.SelectBankSheet;
import co.brivedex.multishoppingapp.adapter.SelectBankAdapter;
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;
import co.brivedex.multishoppingapp.data.payment.WalletChargeRequest;

import com.bumptech.glide.RequestManager;

/**
 * Charges the wallet: the amount (suggested by the caller) is paid through the chosen bank
 * gateway, whose page payment/wallet/charge returns and the browser opens.
 */
public class WalletChargeSheet extends BaseSheet implements SelectBankAdapter.BankListener {

    ApiInterface apiService;
    RequestManager imageLoader;
    /**
     * Only its currency is read, for the label next to the amount.
     */
    CurrencyProvider preferences;

    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.txtCurrency)
    TextView txtCurrency;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    private final Requests requests = new Requests();
    private SelectBankAdapter adapter;
    /**
     * Null until a bank is tapped; charge refuses to send while it is null.
     */
    private BankListResponse.Bank selectedBank;
    /**
     * The suggested amount as text. Without arguments it stays null, and setText then leaves the
     * field empty.
     */
    private String amount;

    /**
     * The key "String" must match the one read in onAttachData.
     */
    public static WalletChargeSheet newInstance(String amount) {
        WalletChargeSheet sheet = new WalletChargeSheet();
        Bundle args = new Bundle();
        args.putString("String", amount);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onAttachData() {
        App.getInstance().getAppComponent().injectWalletChargeSheet(this);
        if (getArguments() != null) {
            // Read with the same key that newInstance writes; if the key is missing, the result is
            // null.
            amount = getArguments().getString("String");
        }
    }

    @Override
    public void onViewCreated() {
        txtTitle.setText(R.string.walletCharge);
        edtAmount.setText(amount);
        txtCurrency.setText(preferences.getCurrency());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectBankAdapter(getActivity(), imageLoader);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        // Confirm sends the request; cancel only closes the sheet.
        btnConfirm.setOnClickListener(view -> charge());
        btnCancel.setOnClickListener(view -> dismiss());
        // Uses the same request and error handling as the bank sheet, with this sheet's loading
        // view and list.
        SelectBankSheet.loadBanks(requests, apiService, adapter, layout_loading, recycler);
    }

    @Override
    public void onBankSelected(BankListResponse.Bank bank) {
        selectedBank = bank;
        // Unlike in SelectBankSheet, a tap does not close the sheet or pay; it only marks the bank
        // by id, and a later tap replaces the choice.
        adapter.setSelectedId(bank.getId());
    }

    /**
     * Needs an amount and a bank; the gateway page then opens in the browser.
     */
    private void charge() {
        // The text is trimmed, so an amount made only of spaces counts as empty and is rejected.
        String value = edtAmount.getText().toString().trim();
        if (AppUtils.isEmpty(value)) {
            SnackbarHelper.show(getActivity(), edtAmount, getString(R.string.walletChargeAmountError));
            return;
        }
        // The amount is checked before the bank, so when both are missing only the amount error
        // shows.
        if (selectedBank == null) {
            SnackbarHelper.show(getActivity(), edtAmount, getString(R.string.selectBankError));
            return;
        }
        // The request carries the amount text and the token of the chosen gateway. Success needs
        // both a flag of 1 and non-null results, because the URL is read from the results; the
        // sheet closes only after the page has been handed to openUrl.
        requests.run(apiService.setWalletChargeRequest(new WalletChargeRequest(value, selectedBank.getToken())),
                layout_loading, edtAmount, response -> {
                    if (response.getSuccess() == 1 && response.getResults() != null) {
                        AppUtils.openUrl(getActivity(), response.getResults().getUrl());
                        dismiss();
                    } else {
                        // Any other answer keeps the sheet open and shows the server message at
                        // the amount field, so the user can try again.
                        SnackbarHelper.show(getActivity(), edtAmount, "" + response.getUser_message());
                    }
                });
    }

    @Override
    protected void onDestroyBinding() {
        requests.clear();
    }

    @Override
    public int getLayoutResId() {
        // sheet_wallet_charge must contain all seven ids that the binding looks up.
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void onAttachContext(Context context) {
    }
}
