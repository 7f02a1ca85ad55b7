/*
 * Connects FavoriteModel to FavoriteView. Each request runs on the io scheduler and delivers its
 * result on the main thread, where the view touches widgets. A response's success flag decides
 * between the data callback and a server message. Every subscription joins disposables, so
 * unsubscribe can cancel all pending requests at once.
 */
package co.brivedex.multishoppingapp.features.fragments.favorite.market;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.product.Favorite;
import co.brivedex.multishoppingapp.Models.product.ProductFavoriteResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FavoritePresenterImpl  implements FavoritePresenter{

    private final FavoriteView view;
    private final FavoriteModel model;
    /**
     * Holds one Disposable per request. clear() disposes them but leaves the container usable, so
     * requests made after an unsubscribe are still tracked.
     */
    private final CompositeDisposable disposables;

    public FavoritePresenterImpl(FavoriteView view, FavoriteModel model) {
        this.view = view;
        this.model = model;
        disposables = new CompositeDisposable();
        // Registers itself with the view, so the fragment's presenter field points to this
        // instance.
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void unsubscribe() {
        // clear rather than dispose, so later loads after the fragment returns still work.
        disposables.clear();

    }

    @Override
    public void toggleFavorite(int marketId) {
        // A toggle shows no loading indicator, because onStart and onFinish do nothing here.
        model.changeFavorite(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ProductFavoriteResponse>() {
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // The error only reaches the log. The user sees the generic server-error
                        // snackbar.
                        view.showServerError();
                            Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(ProductFavoriteResponse productFavoriteResponse) {
                        // A success value of 1 goes to onFavoriteToggled, which may reload the
                        // list. Any other value only shows the server's message.
                        if (productFavoriteResponse.getSuccess() == 1)
                            view.onFavoriteToggled(productFavoriteResponse);
                        else
                            view.showMessage("" + productFavoriteResponse.getUser_message());


                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added at subscription time, so unsubscribe can cancel the request before
                        // any response arrives.
                        disposables.add(d);

                    }
                });

    }

    @Override
    public void loadFavorites() {
        model.getFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Favorite>() {
                    @Override
                    protected void onFinish() {
                        // Pairs with showLoading in onStart to stop the refresh spinner.
                        view.hideLoading();

                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                            Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();

                    }

                    @Override
                    protected void onSuccess(Favorite favoriteResponse) {
                        // Only a success value of 1 updates the list. Any other value leaves the
                        // current list as it is and shows the server's message.
                        if (favoriteResponse.getSuccess() == 1)
                            view.showFavorites(favoriteResponse);
                        else
                            view.showMessage("" + favoriteResponse.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }
                });

    }
}
