/*
 * Callbacks through which OtpPresenter reports, on the main thread, request and verification
 * outcomes, loading state and messages.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

public interface LoginView {

    void onOtpRequested(String phoneNumber);

    void onAuthorizedOtpRequested(String phoneNumber);

    void onOtpVerified(String token);

    void showError(String errorMsg);

    void showLoading();

    void hideLoading();

    void showServerMessage(String serverMsg);

}
