package co.brivedex.multishoppingapp.features.activities.payment;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.OrderPaymentRequest;
import co.brivedex.multishoppingapp.Models.order.OrderRequest;
import co.brivedex.multishoppingapp.common.base.Requests;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.data.MarketIdsRequest;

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
        request(repository.getWallet(), false, response -> {
            if (response.getSuccess() == 1)
                view.onWalletLoaded(response);
            else
                view.showMessage("" + response.getUser_message());
        });
    }

    @Override
    public void loadMarkets(MarketIdsRequest marketIds) {
        request(repository.getAddresses(marketIds), false, response -> {
            if (response.getSuccess() == 1)
                view.onAddressesLoaded(response);
            else
                view.showMessage("" + response.getUser_message());
        });
        // One details request per market, one after the other; the content shows when they end.
        request(Observable.fromIterable(marketIds.getMarket_ids())
                .concatMap(repository::getMarket), true, response -> {
            if (response.getSuccess() == 1)
                view.onMarketLoaded(response);
            else
                view.showMessage("" + response.getUser_message());
        });
    }

    @Override
    public void createOrder(OrderRequest orderRequest) {
        request(repository.sendOrder(orderRequest), false, response -> {
            if (response.getSuccess() == 1)
                view.onOrderCreated(response);
            else
                view.showMessage("" + response.getUser_message());
        });
    }

    @Override
    public void submitOrder(OrderPaymentRequest paymentRequest) {
        request(repository.payOrder(paymentRequest), false, response -> {
            if (response.getSuccess() == 1)
                view.onGatewayResponse(response);
            else
                view.showMessage("" + response.getUser_message());
        });
    }

    /**
     * Runs one request on the io thread and hands its answer to the view's thread. A failed request
     * shows the server error; with showContent the content is shown when the request ends, failed or not.
     */
    private <T> void request(Observable<T> observable, boolean showContent, Requests.Answer<T> answer) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>() {
                    @Override
                    protected void onSuccess(T response) {
                        answer.on(response);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (showContent)
                            view.showContent();
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        if (showContent)
                            view.showContent();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
