/*
 * Lets the user pick a bank gateway in a bottom sheet and passes its token to whoever opened the
 * sheet. onAttachData injects the API and the image loader, onViewCreated builds the adapter and
 * calls loadBanks, and a pick in the adapter comes back through onBankSelected. loadBanks is
 * static, so WalletChargeSheet fills its own bank list through the same request and error
 * handling.
 */
package co.brivedex.multishoppingapp.Sheets.selectBank;

import android.content.Context;
import android.view.View;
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
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;

import com.bumptech.glide.RequestManager;

/**
 * Lists the bank gateways of payment/banks. Picking one hands its token to the listener (the
 * online payment is sent with it) and closes the sheet.
 */
public class SelectBankSheet extends BaseSheet implements SelectBankAdapter.BankListener {

    ApiInterface apiService;
    /**
     * Glide's RequestManager, handed to SelectBankAdapter; SelectBankSheetInjector sets it.
     */
    RequestManager imageLoader;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;

    private final Requests requests = new Requests();
    /**
     * Null only when the no-argument constructor was used.
     */
    private final SelectBankListener listener;
    private SelectBankAdapter adapter;

    public SelectBankSheet() {
        // Fragments need a no-argument constructor to be recreated by the system; a sheet built
        // this way has no listener.
        this(null);
    }

    public SelectBankSheet(SelectBankListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachData() {
        App.getInstance().getAppComponent().injectSelectBankSheet(this);
        // Re-created by the system (a rotation, a restore), it has lost its listener and closes.
        if (listener == null) dismiss();
    }

    @Override
    public void onViewCreated() {
        txtTitle.setText(R.string.selectBank);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectBankAdapter(getActivity(), imageLoader);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        loadBanks(requests, apiService, adapter, layout_loading, recycler);
    }

    /**
     * Lists the bank gateways of payment/banks in adapter; a refusal is shown at anchor.
     */
    public static void loadBanks(Requests requests, ApiInterface apiService, SelectBankAdapter adapter,
                                 View loading, View anchor) {
        // The callback tests the success flag: 1 fills the adapter with the banks from the
        // results, and any other value shows the server message at anchor. SnackbarHelper gets no
        // activity here because the static method has none.
        requests.run(apiService.getBankList(), loading, anchor, response -> {
            if (response.getSuccess() == 1) {
                adapter.setItems(response.getResults().getBanks());
            } else {
                SnackbarHelper.show(null, anchor, "" + response.getUser_message());
            }
        });
    }

    @Override
    public void onBankSelected(BankListResponse.Bank bank) {
        // Closes the sheet first and then delivers the token; the listener receives only the
        // token, not the bank.
        dismiss();
        listener.onTokenReceived(bank.getToken());
    }

    @Override
    protected void onDestroyBinding() {
        requests.clear();
    }

    @Override
    public int getLayoutResId() {
        // sheet_select_bank must contain the loading view, list and title that the binding looks
        // up.
        return R.layout.sheet_select_bank;
    }

    @Override
    public void onAttachContext(Context context) {
    }

    /**
     * Implemented by the opener of the sheet to receive the token of the chosen gateway.
     */
    public interface SelectBankListener {
        void onTokenReceived(String token);
    }
}
