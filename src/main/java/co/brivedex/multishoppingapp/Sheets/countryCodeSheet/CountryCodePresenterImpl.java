/*
 * Loads the country list from a CountryCodeSource and reports to the CountryCodeView. The request
 * runs on the io scheduler and its results arrive on the main thread. The observer toggles the
 * loading layout around the request and sends a success code of 1 to showCountries. It sends any
 * other code to showMessage and errors to showServerError. Subscriptions share one
 * CompositeDisposable that dispose clears.
 */
package co.brivedex.multishoppingapp.Sheets.countryCodeSheet;

import android.content.Context;
import android.util.Log;

import co.brivedex.multishoppingapp.Models.BaseModel.CountryListResponse;
import co.brivedex.multishoppingapp.common.base.RxObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountryCodePresenterImpl implements CountryCodePresenter {

    private final CountryCodeView view;
    private final CompositeDisposable disposables;
    private final CountryCodeSource source;


    public CountryCodePresenterImpl(Context context, CountryCodeView view, CountryCodeSource source) {
        this.view = view;
        this.source = source;
        disposables = new CompositeDisposable();
        // Registers with the view here, so the view's presenter is set once construction ends.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // Clears without closing the container, so loadCountries can still be called later.
        disposables.clear();
    }


    @Override
    public void loadCountries() {

        // The fetch happens off the main thread and the view callbacks happen on it.
        source.fetchCountryCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<CountryListResponse>() {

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
                    protected void onSuccess(CountryListResponse response) {

                        // Only a success value of 1 shows the list; any other value shows the
                        // server's user message.
                        if (response.getSuccess() == 1)
                            view.showCountries(response);
                        else
                            view.showMessage("" + response.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel the request.
                        disposables.add(d);
                    }
                });
    }


}
