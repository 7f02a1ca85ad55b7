/*
 * Connects the market list view to its repository. Each public action subscribes to a repository
 * Observable on the IO scheduler, delivers the result on the Android main thread, and turns the
 * outcome into view calls. The constructor registers itself with the view through setPresenter, so
 * creating it is enough to wire the pair. Every subscription's Disposable goes into one
 * CompositeDisposable, which onDestroy clears to cancel pending requests. A response counts as
 * success only when getSuccess() returns 1; any other value sends its user message to showMessage
 * instead.
 */
package co.brivedex.multishoppingapp.features.fragments.marketList;

import android.content.Context;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CategoryRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.CategoryResponse;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketAdvanceSearch;
import co.brivedex.multishoppingapp.Models.BaseModel.MarketSearchRequest;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MarketListPresenterImpl implements MarketListPresenter {
    private final MarketListView view;
    private final MarketListRepository repository;
    /**
     * Holds each active subscription. clear() disposes them but leaves the container usable, so
     * loads started after onDestroy are still tracked.
     */
    private final CompositeDisposable disposables;

    public MarketListPresenterImpl(Context context, MarketListView marketListView, MarketListRepository repository) {
        this.view = marketListView;
        this.repository = repository;
        this.disposables = new CompositeDisposable();

        // The fields above are assigned before this call, so the view already receives a presenter
        // with its view, repository and disposables set.
        view.setPresenter(this);
    }




    @Override
    public void onStart() {

    }


    @Override
    public void onDestroy() {

        disposables.clear();

    }

    @Override
    public void addToFavorites(int id) {
        // This request shows no loading indicator: its onStart and onFinish hooks are empty,
        // unlike those of the two loads.
        repository.addFavoriteMarket(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onSuccess(ProductFavoriteResponse productFavoriteResponse) {
                        // A success value other than 1, for example 0, routes the server's user
                        // message to showMessage. The "" + prefix turns a null message into the
                        // text "null" instead of throwing.
                        if (productFavoriteResponse.getSuccess() == 1)
                            view.showFavoriteResult(productFavoriteResponse);
                        else

                            view.showMessage("" + productFavoriteResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable here lets onDestroy cancel this call.
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadMarkets(MarketSearchRequest marketSearchRequest) {
        repository.getAdvanceMarkets(marketSearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketAdvanceSearch>() {
                    @Override
                    protected void onStart() {
                        // showLoading here and hideLoading in onFinish bracket the request through
                        // RxObserver's start and finish hooks.
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // showError runs first so the user is told, then onMarketsFailed lets the
                        // view react to the page that failed to load.
                        view.showError();
                        view.onMarketsFailed();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(MarketAdvanceSearch marketAdvanceSearch) {

                        // On a success value of 1 the whole MarketAdvanceSearch goes to the view,
                        // which does any unpacking.
                        if (marketAdvanceSearch.getSuccess() == 1)
                            view.showMarkets(marketAdvanceSearch);
                        else

                            view.showMessage("" + marketAdvanceSearch.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadAdvanceGroups(CategoryRequest categoryRequest) {
        repository.getAdvanceGroups(categoryRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CategoryResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Unlike loadMarkets, a failed group load only calls showError;
                        // onMarketsFailed is not called on this path.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(CategoryResponse categoryResponse) {

                        // Same success rule as the other calls: 1 shows the groups, and any other
                        // value shows the user message.
                        if (categoryResponse.getSuccess() == 1)
                            view.showAdvanceGroups(categoryResponse);
                        else

                            view.showMessage("" + categoryResponse.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }


}
