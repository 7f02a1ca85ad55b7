/*
 * Fetches one category's showcase response through the repository and drives VitrinoPlusView with
 * the result. loadCategories runs the request on the io scheduler, retries on error and switches
 * to the main thread before calling back: showLoading at start, showCategories or showMessage on a
 * response, showError on failure and hideLoading at the end. Every subscription goes into one
 * CompositeDisposable that dispose clears.
 */
package co.brivedex.multishoppingapp.features.fragments.vitrinoPlus;

import android.util.Log;

import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.models.vitrino.VitrinoResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VitrinoPlusPresenterImpl implements VitrinoPlusPresenter {

    private final VitrinoPlusView view;
    private final VitrinoPlusRepository repository;
    private final CompositeDisposable disposables;

    public VitrinoPlusPresenterImpl(VitrinoPlusView view, VitrinoPlusRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands itself to the view here, so creating the presenter is enough to wire both sides.
        this.view.setPresenter(this);
    }

    @Override
    public void loadCategories(int cat) {
        // A failing request is resubscribed up to AppConstants.RETRY_COUNT times, and onFailure
        // sees only the error from the last attempt.
        repository.fetchCategories(cat)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(AppConstants.RETRY_COUNT)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<VitrinoResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(VitrinoResponse categoryList) {

                        // Only a success flag of exactly 1 counts; any other value shows
                        // user_message, and the "" + turns a null message into the text null.
                        if (categoryList.getSuccess() == 1) {
                            view.showCategories(categoryList);
                        } else {
                            view.showMessage("" + categoryList.getUser_message());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        // showError stops the spinner itself, since hideLoading is called only
                        // from onFinish.
                        view.showError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the Disposable here is what lets dispose cancel a request
                        // still in flight.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Called from VitrinoPlusFragment.disposeRequests when its view goes, so no answer reaches the
     * unbound views.
     */
    @Override
    public void dispose() {
        // clear, unlike dispose on a CompositeDisposable, leaves it usable, so a later
        // loadCategories, such as from a refresh, is still tracked.
        disposables.clear();
    }
}
