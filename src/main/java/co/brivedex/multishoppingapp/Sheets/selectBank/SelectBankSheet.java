package co.brivedex.multishoppingapp.Sheets.selectBank;

import android.content.Context;
import android.util.Log;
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
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.data.payment.BankListResponse;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the bank gateways of payment/banks. Picking one hands its token to the listener (the
 * online payment is sent with it) and closes the sheet.
 */
public class SelectBankSheet extends BaseSheet implements SelectBankAdapter.BankListener {

    ApiInterface apiService;
    RequestManager imageLoader;

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.inThis)
    TextView txtTitle;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SelectBankListener listener;
    private SelectBankAdapter adapter;

    public SelectBankSheet(SelectBankListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachData() {
        App.getInstance().getAppComponent().injectSelectBankSheet(this);
    }

    @Override
    public void onViewCreated() {
        txtTitle.setText(R.string.selectBank);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SelectBankAdapter(getActivity(), imageLoader);
        adapter.setListener(this);
        recycler.setAdapter(adapter);
        loadBanks();
    }

    private void loadBanks() {
        apiService.getBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<BankListResponse>() {
                    @Override
                    protected void onStart() {
                        layout_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(BankListResponse response) {
                        if (response.getSuccess() == 1) {
                            adapter.setItems(response.getResults().getBanks());
                        } else {
                            SnackbarHelper.show(getActivity(), recycler, "" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        layout_loading.setVisibility(View.GONE);
                        SnackbarHelper.show(getActivity(), recycler, getString(R.string.serverErorr));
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
    public void onBankSelected(BankListResponse.Bank bank) {
        dismiss();
        listener.onTokenReceived(bank.getToken());
    }

    @Override
    protected void onDestroyBinding() {
        disposables.clear();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_select_bank;
    }

    @Override
    public void onAttachContext(Context context) {
    }

    public interface SelectBankListener {
        void onTokenReceived(String token);
    }
}
