/*
 * Fetches a state's cities from CityStateRepository and reports to the CityStateView. The request
 * runs on the io scheduler and its results arrive on the main thread. The observer shows the
 * loading layout at start and hides it at finish. It sends a success code of 1 to showCities, any
 * other code to showMessage, and errors to showServerError. Each subscription is kept in one
 * CompositeDisposable that dispose clears.
 */
package co.brivedex.multishoppingapp.Sheets.cityStateSheet;

import android.content.Context;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CityListResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CityStatePresenterImpl implements CityStatePresenter {

    private final CityStateView view;
    private final CompositeDisposable disposables;
    private final CityStateRepository repository;
    private final Context context;


    public CityStatePresenterImpl(Context context, CityStateView view, CityStateRepository repository) {
        this.view = view;
        this.repository = repository;
        this.context = context;
        disposables = new CompositeDisposable();
        // Registers with the view during construction, so the view holds this presenter as soon as
        // it is built.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear disposes the tracked subscriptions but leaves the container usable, so loadCities
        // can still run afterwards.
        disposables.clear();
    }


    @Override
    public void loadCities(int stateId) {

        // subscribeOn moves the request off the main thread; observeOn brings the callbacks back
        // to it so they can touch views.
        repository.getCities(context, stateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CityListResponse>() {

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(CityListResponse response) {

                        // A success value of 1 means the list is usable; any other value shows the
                        // server's user message instead.
                        if (response.getSuccess() == 1)
                            view.showCities(response);
                        else
                            view.showMessage("" + response.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so dispose can cancel a request still in flight.
                        disposables.add(d);
                    }
                });
    }


}
