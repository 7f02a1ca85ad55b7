/*
 * Fetches one market's details from InformationRepository and reports them to InformationView,
 * retrying failed requests before giving up. The constructor registers the presenter with the view
 * through setPresenter, so the view holds it as soon as it is built. setMarketId must precede
 * loadData, or the id 0 is requested. dispose cancels any request still open.
 */
package co.brivedex.multishoppingapp.features.fragments.marketDetail.parentItems.information;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the details of the market set with setMarketId off the main thread and hands them to the
 * view on the main thread.
 */
public class InformationPresenterImpl implements InformationPresenter {

    private final InformationView view;
    private final InformationRepository repository;
    private final CompositeDisposable disposables;
    private int marketId;

    public InformationPresenterImpl(InformationView view, InformationRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear disposes the open requests but keeps the composite usable, so loadData still works
        // after dispose. CompositeDisposable.dispose would instead dispose any later request at
        // once.
        disposables.clear();
    }

    @Override
    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    @Override
    public void loadData() {
        repository.getMarketInformation(marketId)
                .subscribeOn(Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<MarketResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(MarketResponse data) {
                        // Only success == 1 shows the market; any other value shows the server's
                        // message.
                        if (data.getSuccess() == 1) {
                            // The data is handed to the view before showContent is called.
                            view.onMarketLoaded(data);
                            view.showContent();
                        } else {
                            view.showMessage(data.getUser_message() + "");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // No message from the server is shown here; the view gets only showError.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
