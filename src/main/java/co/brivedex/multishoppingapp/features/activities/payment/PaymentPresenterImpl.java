package co.brivedex.multishoppingapp.features.activities.payment;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.address.Address;
import co.brivedex.multishoppingapp.Models.order.OrderCreate;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;
import co.brivedex.multishoppingapp.data.model.WalletResponse;
import co.brivedex.multishoppingapp.data.payment.GatewayResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the checkout requests and hands each answer to the view. An answer whose success is not 1
 * shows its user_message; a failed request shows the server error.
 */
public class PaymentPresenterImpl implements PaymentPresenter {
    private final PaymentView view;
    private final PaymentRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentPresenterImpl(PaymentView view, PaymentRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    /**
     * The content stays hidden until the cart's market has loaded.
     */
    @Override
    public void start() {
        view.hideContent();
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadPaymentInfo() {
        repository.getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<WalletResponse>() {
                    @Override
                    protected void onSuccess(WalletResponse response) {
                        if (response.getSuccess() == 1)
                            view.onWalletLoaded(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadMarkets(MarketIdsRequest marketIds) {
        repository.getAddresses(marketIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Address>() {
                    @Override
                    protected void onSuccess(Address response) {
                        if (response.getSuccess() == 1)
                            view.onAddressesLoaded(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
        // One details request per market, one after the other.
        Observable.fromIterable(marketIds.getMarket_ids())
                .concatMap(repository::getMarket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketResponse>() {
                    @Override
                    protected void onSuccess(MarketResponse response) {
                        if (response.getSuccess() == 1)
                            view.onMarketLoaded(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showContent();
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.showContent();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void createOrder(OrderRequest orderRequest) {
        repository.sendOrder(orderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<OrderCreate>() {
                    @Override
                    protected void onSuccess(OrderCreate response) {
                        if (response.getSuccess() == 1)
                            view.onOrderCreated(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void submitOrder(OrderPaymentRequest paymentRequest) {
        repository.payOrder(paymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<GatewayResponse>() {
                    @Override
                    protected void onSuccess(GatewayResponse response) {
                        if (response.getSuccess() == 1)
                            view.onGatewayResponse(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
