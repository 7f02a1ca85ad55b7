/*
 * Runs the two network steps of code login for a LoginView. sendOtp asks the server for a code
 * and, by the response's state, calls onAuthorizedOtpRequested or onOtpRequested. verifyOtp
 * submits the code with the push token and passes the returned token to onOtpVerified. Both run on
 * an io thread, deliver on the main thread and retry on error. Both record their subscriptions in
 * one CompositeDisposable that dispose empties.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.AuthorizationChecker;
import co.brivedex.multishoppingapp.data.otp.SendOtpResponse;
import co.brivedex.multishoppingapp.data.login.VerifyOtpResponse;
import co.brivedex.multishoppingapp.common.constants.AppConstants;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import io.reactivex.disposables.CompositeDisposable;

class OtpPresenter {

    private final ApiInterface apiInterface;
    private final LoginView view;
    /**
     * Holds every in-flight subscription. clear in dispose cancels them yet leaves the container
     * usable for later requests.
     */
    private CompositeDisposable disposables;

    OtpPresenter(ApiInterface apiInterface, LoginView view,
                 CurrencyProvider userSession) {
        this.apiInterface = apiInterface;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    void dispose() {
        disposables.clear();
    }

    /**
     * Loading is shown before the call, and both onSuccess and onFailure hide it first. A success
     * value of 0 means the server refused, and its user message is shown. Otherwise the results'
     * state decides which request callback fires. A null response or null results only hides
     * loading.
     */
    void sendOtp(String phoneNumber) {
        view.showLoading();
        apiInterface.sendOtp(phoneNumber)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .retry(AppConstants.RETRY_COUNT)
            .subscribe(new RxObserver<SendOtpResponse>() {
                @Override
                protected void onSuccess(SendOtpResponse response) {
                    view.hideLoading();
                    if (response != null) {
                        if (response.getSuccess() == 0) {
                            view.showServerMessage(response.getUser_message());
                        } else {
                            if (response.getResults() != null) {
                                if (AuthorizationChecker.isAuthorized(response.getResults().getState())) {
                                    view.onAuthorizedOtpRequested(phoneNumber);
                                } else {
                                    view.onOtpRequested(phoneNumber);
                                }
                            }
                        }
                    }

                }

                @Override
                protected void onFailure(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                protected void onFinish() {

                }

                @Override
                protected void onStart() {

                }

                // Registering here is what lets dispose cancel the request when the activity is
                // destroyed.
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    disposables.add(d);
                }
            });
    }

    /**
     * Sends the code, the number it was sent to and the push token, with the fixed platform string
     * Android. The success-flag handling matches sendOtp, and only non-null results yield
     * onOtpVerified.
     */
    void verifyOtp(String phoneNumber, String otp, String token) {
        view.showLoading();
        apiInterface.verifyOtpCode(phoneNumber, otp, token, "Android")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .retry(AppConstants.RETRY_COUNT)
            .subscribe(new RxObserver<VerifyOtpResponse>() {
                @Override
                protected void onFailure(Throwable e) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }

                @Override
                protected void onStart() {

                }

                @Override
                protected void onFinish() {

                }

                @Override
                protected void onSuccess(VerifyOtpResponse response) {
                    view.hideLoading();
                    if (response != null) {
                        if (response.getSuccess() == 0) {
                            view.showServerMessage(response.getUser_message());
                        } else {
                            if (response.getResults() != null) {
                                view.onOtpVerified(response.getResults().getToken());
                            }
                        }
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    // Same registration as in sendOtp, so dispose also cancels a pending
                    // verification.
                    disposables.add(d);
                }
            });
    }
}
