package co.brivedex.multishoppingapp.Sheets.walletCharge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import co.brivedex.multishoppingapp.adapter.SelectBankAdapter;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;
import co.brivedex.multishoppingapp.data.payment.WalletChargeRequest;

import com.bumptech.glide.RequestManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Charges the wallet: the amount (suggested by the caller) is paid through the chosen bank
 * gateway, whose page payment/wallet/charge returns and the browser opens.
 */
public class WalletChargeSheet extends BaseSheet implements SelectBankAdapter.BankListener {

    ApiInterface apiService;
    RequestManager imageLoader;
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

    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectBankAdapter adapter;
    private BankListResponse.Bank selectedBank;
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
        btnConfirm.setOnClickListener(view -> charge());
        btnCancel.setOnClickListener(view -> dismiss());
        loadBanks();
    }

    private void loadBanks() {
        request(apiService.getBankList(), recycler, response -> {
            if (response.getSuccess() == 1) {
                adapter.setItems(response.getResults().getBanks());
            } else {
                SnackbarHelper.show(getActivity(), recycler, "" + response.getUser_message());
            }
        });
    }

    @Override
    public void onBankSelected(BankListResponse.Bank bank) {
        selectedBank = bank;
        adapter.setSelectedId(bank.getId());
    }

    /**
     * Needs an amount and a bank; the gateway page then opens in the browser.
     */
    private void charge() {
        String value = edtAmount.getText().toString().trim();
        if (AppUtils.isEmpty(value)) {
            SnackbarHelper.show(getActivity(), edtAmount, getString(R.string.walletChargeAmountError));
            return;
        }
        if (selectedBank == null) {
            SnackbarHelper.show(getActivity(), edtAmount, getString(R.string.selectBankError));
            return;
        }
        request(apiService.setWalletChargeRequest(new WalletChargeRequest(value, selectedBank.getToken())), edtAmount,
                response -> {
                    if (response.getSuccess() == 1 && response.getResults() != null) {
                        AppUtils.openUrl(getActivity(), response.getResults().getUrl());
                        dismiss();
                    } else {
                        SnackbarHelper.show(getActivity(), edtAmount, "" + response.getUser_message());
                    }
                });
    }

    /**
     * What a request does with its answer.
     */
    private interface Answer<T> {
        void on(T response);
    }

    /**
     * Runs one request with the loading layout shown until it ends; a failure is shown at anchor.
     */
    private <T> void request(Observable<T> observable, View anchor, Answer<T> answer) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>() {
                    @Override
                    protected void onStart() {
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(T response) {
                        answer.on(response);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        layout_loading.setVisibility(View.GONE);
                        SnackbarHelper.show(getActivity(), anchor, getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        layout_loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    protected void onDestroyBinding() {
        disposables.clear();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_wallet_charge;
    }

    @Override
    public void onAttachContext(Context context) {
    }
}
