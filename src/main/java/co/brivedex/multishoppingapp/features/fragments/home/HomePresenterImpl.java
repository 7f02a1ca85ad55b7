/*
 * Each of the four methods fetches one kind of home data through HomeRepository and follows the
 * same pattern. showLoading runs on start. A response whose success flag is 1 goes to the matching
 * view method; any other value sends user_message to showMessage. A failure calls showError, and
 * the finish step calls hideLoading. The constructor registers the presenter with its view, and
 * only searchProducts retries on error.
 */
package co.brivedex.multishoppingapp.features.fragments.home;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ProductAdvanceSearch;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Subscribes each home request on Schedulers.io() and delivers results on the main thread. Every
 * subscription is added to disposables, so dispose cancels all requests still in flight.
 */
public class HomePresenterImpl implements HomePresenter {

    private final HomeRepository repository;
    private final HomeView view;
    private final CompositeDisposable disposables;

    /**
     * disposables is created before view.setPresenter(this), so the view already holds a usable
     * presenter when the constructor returns.
     */
    public HomePresenterImpl(HomeView view, HomeRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadVitrinoCategories() {
        // The showcase categories go to showSlider2, the second slider.
        repository.getVitrinoCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<VitrinoResponse>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onSuccess(VitrinoResponse response) {
                if (response.getSuccess() == 1)
                    view.showSlider2(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable throwable) {
                view.showError();
                Log.d("onError", ": " + throwable.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeping each subscription here lets dispose cancel requests still in flight, for
                // example when the screen goes away.
                HomePresenterImpl.this.disposables.add(d);
            }
        });
    }

    @Override
    public void dispose() {
        // clear disposes the current subscriptions but keeps the container usable, so requests
        // started later are still tracked. CompositeDisposable.dispose would instead dispose every
        // later addition at once.
        disposables.clear();
    }

    @Override
    public void searchMarkets(MarketSearchRequest request) {
        // Market results go to showNewMarkets.
        repository.searchMarkets(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<MarketAdvanceSearch>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onSuccess(MarketAdvanceSearch response) {
                if (response.getSuccess() == 1)
                    view.showNewMarkets(response);
                else
                    view.showMessage("" + response.getUser_message());

            }

            @Override
            protected void onFailure(Throwable throwable) {
                view.showError();
                Log.d("onError", ": " + throwable.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                HomePresenterImpl.this.disposables.add(d);
            }
        });
    }

    @Override
    public void getSlider() {
        // Slider results go to showSlider, the first slider.
        repository.getSliders().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxObserver<VitrinoResponse>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onSuccess(VitrinoResponse response) {
                if (response.getSuccess() == 1)
                    view.showSlider(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable throwable) {
                view.showError();
                Log.d("onError", ": " + throwable.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                HomePresenterImpl.this.disposables.add(d);
            }
        });
    }

    @Override
    public void searchProducts(MarketSearchRequest request) {
        // retry resubscribes to the whole chain above it when an error occurs, and only after
        // RETRY_COUNT retries does the error reach onFailure. For example, a count of 3 allows up
        // to 4 attempts.
        repository.searchProducts(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(AppConstants.RETRY_COUNT).subscribe(new RxObserver<ProductAdvanceSearch>() {
            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            protected void onSuccess(ProductAdvanceSearch response) {
                if (response.getSuccess() == 1)
                    view.showNewProducts(response);
                else
                    view.showMessage("" + response.getUser_message());
            }

            @Override
            protected void onFailure(Throwable throwable) {
                view.showError();
                Log.d("onError", ": " + throwable.getMessage());
            }

            @Override
            protected void onFinish() {
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                HomePresenterImpl.this.disposables.add(d);
            }
        });
    }
}
