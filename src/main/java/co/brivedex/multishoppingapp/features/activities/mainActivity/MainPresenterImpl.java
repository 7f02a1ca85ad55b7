/*
 * Presenter for the main screen that asks MainDataSource for a WalletResponse on an io thread and
 * handles each callback on the Android main thread. The constructor registers it with the view,
 * and each loadData subscription goes into one CompositeDisposable. detach clears that container,
 * so a late answer never reaches a view that has gone. A failure shows the server error, and
 * hiding the progress is left to onFinish.
 */
package co.brivedex.multishoppingapp.features.activities.mainActivity;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.data.model.WalletResponse;

/**
 * Fetches the main screen's start data and routes each outcome to the view.
 */
public class MainPresenterImpl implements MainPresenter {
    private final MainView view;
    private final MainDataSource dataSource;
    /**
     * Holds every loadData subscription. clear (not dispose) keeps the container usable, so
     * loadData can run again after detach.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public MainPresenterImpl(final MainView view, final MainDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hands this presenter to the view during construction, before any load runs.
        view.setPresenter(this);
    }

    /**
     * The view is held for the presenter's whole life, so there is nothing to register again here.
     */
    @Override
    public void attach() {
    }

    @Override
    public void detach() {
        // Cancels the running fetches but leaves the container open for later subscriptions.
        disposables.clear();
    }

    @Override
    public void loadData() {
        // subscribeOn moves the network call off the main thread. observeOn brings every callback
        // back to the main thread, where the view may be touched.
        dataSource.fetchData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<WalletResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the Disposable here is what lets detach cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        // Only the message is logged, so a throwable without one logs ": null".
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideProgress();
                    }

                    // Because of the + "" concatenation, a null user_message is shown as the text
                    // "null".
                    @Override
                    protected void onSuccess(WalletResponse response) {
                        // Only success == 1 builds the screen; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1)
                            view.showInitialData(response);
                        else
                            view.showMessage(response.getUser_message() + "");
                    }
                });
    }
}
