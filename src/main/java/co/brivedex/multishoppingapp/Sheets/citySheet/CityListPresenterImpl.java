/*
 * Loads the city list for a CityListView. loadCities asks the repository for cities off the main
 * thread and handles the reply on the main thread. Loading is shown and then hidden around the
 * request. A success flag of 1 passes the whole response to the view. Any other reply shows the
 * server's message, and a failure shows a generic server error. Subscriptions are collected so
 * dispose() can cancel a load still in progress.
 */
package co.brivedex.multishoppingapp.Sheets.citySheet;

import android.content.Context;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.BaseResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

public class CityListPresenterImpl implements CityListPresenter {

    private final CityListView view;
    private final CityListRepository repository;
    /**
     * Passed to the repository on each getCities call.
     */
    private final Context context;
    /**
     * Shared by all loads so dispose() can cancel any of them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public CityListPresenterImpl(Context context, CityListView view, CityListRepository repository) {
        this.view = view;
        this.repository = repository;
        this.context = context;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadCities() {
        // Runs the request on the io scheduler and delivers it on the main thread, where the view
        // callbacks update the UI.
        repository.getCities(context)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // A success flag of 1 hands the full response to the view; any other value
                        // shows the server's user message instead of a list.
                        if (response.getSuccess() == 1){
                            view.showCities(response);
                        } else view.showMessage("" + response.getUser_message());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Network or parsing failures show the generic server error, and the
                        // detail goes only to the debug log.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }
                });
    }
}
