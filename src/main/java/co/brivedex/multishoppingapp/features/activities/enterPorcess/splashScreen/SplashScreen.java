/*
 * Runs the version check and routes the user according to its answer. checkVersion resets the
 * screen to its loading state and starts the request. The answer goes to onVersionChecked, while
 * any error goes to showError with a fixed connection message. showError leaves a retry button
 * that calls checkVersion again, so the check can repeat any number of times, each new
 * subscription joining disposables.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.splashScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.multishoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.multishoppingapp.Sheets.NeedUpdateSheet;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.multishoppingapp.features.activities.mainActivity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher. Asks the server whether this version may run (application/start); when an update
 * is offered it shows NeedUpdateSheet, otherwise (or when an optional update is declined) it opens
 * MainActivity for a saved user and LoginActivity for nobody.
 */
public class SplashScreen extends BaseActivity {

    ApiInterface apiInterface;
    CurrencyProvider preferences;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressBar loading;
    private TextView txtError;
    private Button btnRetry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectSplashScreen(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loading = findViewById(R.id.loading);
        txtError = findViewById(R.id.txtError);
        btnRetry = findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(v -> checkVersion());
    }

    @Override
    public void afterInit() {
        checkVersion();
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void checkVersion() {
        // Resets all three views first, so a retry starts from the loading state even after an
        // error.
        loading.setVisibility(View.VISIBLE);
        txtError.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        // The subscription is added to disposables, so detachPresenter cancels a check that is
        // still running.
        disposables.add(apiInterface.checkVersionAuthorization()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVersionChecked, e -> showError(getString(R.string.splash_connection_error))));
    }

    private void onVersionChecked(CheckVersionAuthorizationResponse response) {
        // Only 0 is treated as a refusal; any other success value, such as 1 or 2, goes on.
        if (response.getSuccess() == 0) {
            // The server's own message is shown together with the retry button.
            showError(response.getUser_message());
            return;
        }
        loading.setVisibility(View.GONE);
        CheckVersionAuthorizationResultsModel results = response.getResults();
        // An update is offered only when results, its update and the Android entry are all
        // present; when update is set but has no Android entry, the app goes straight on.
        if (results != null && results.getUpdate() != null && results.getUpdate().getAndroid() != null) {
            NeedUpdateSheet sheet = NeedUpdateSheet.newInstance(results);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        } else {
            continueWithResults(results);
        }
    }

    private void showError(String message) {
        // Hides the spinner so the error text and the retry button replace it.
        loading.setVisibility(View.GONE);
        txtError.setText(message);
        txtError.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Goes on to the app: MainActivity when a user is saved, LoginActivity otherwise.
     */
    public void continueWithResults(CheckVersionAuthorizationResultsModel resultsModel) {
        // Any non-null token counts as a saved user.
        if (preferences.getToken() != null) {
            ActivityNavigator.startActivity(this, MainActivity.class, true);
        } else {
            ActivityNavigator.startActivity(this, LoginActivity.class, true);
        }
    }
}
