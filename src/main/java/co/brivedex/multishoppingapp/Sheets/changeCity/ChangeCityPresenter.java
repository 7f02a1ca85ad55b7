/*
 * Sends a chosen city and province to the server and drives a ChangeCityView through the request.
 * saveCity runs the repository's updateCity call off the main thread and delivers the result on
 * the main thread. While it runs, the view shows loading and then hides it. A successful reply
 * leads to a message and the view's saved-city step, and a failure leads to a server error. Each
 * subscription goes into one shared container, so dispose() can cancel requests that are still
 * running.
 */
package co.brivedex.multishoppingapp.Sheets.changeCity;

import android.util.Log;

import co.brivedex.multishoppingapp.Models.profile.Profile;
import co.brivedex.multishoppingapp.common.base.RxObserver;

public class ChangeCityPresenter implements ChangeCityPresenterContract {

    private final ChangeCityView view;
    private final ChangeCityRepository repository;
    /**
     * Holds every saveCity subscription so dispose() can cancel any request still in flight when
     * the view goes away.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ChangeCityPresenter(ChangeCityView view, ChangeCityRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Hands this instance to the view, which stores it as the presenter it calls for saving.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear() cancels the tracked subscriptions but leaves the container usable, so a later
        // saveCity still works.
        disposables.clear();
    }

    @Override
    public void saveCity(int cityId, int stateId) {
        // The network work runs on the io scheduler, and the callbacks come back on the main
        // thread because each one touches views.
        repository.updateCity(cityId, stateId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<Profile>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Registering the disposable here lets dispose() reach the request before
                        // it has finished.
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile response) {
                        // The server's message is shown, and the city saved locally, only when
                        // success is 1.
                        if (response.getSuccess() == 1) {
                            view.showMessage("" + response.getUser_message());
                            view.onCitySaved();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed request shows only the generic server error; the exception text
                        // goes to the debug log.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }
                });
    }
}
