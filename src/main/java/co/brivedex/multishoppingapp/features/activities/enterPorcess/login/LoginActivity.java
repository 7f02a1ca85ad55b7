/*
 * Drives phone-number login with a one-time code. It offers the device's phone numbers through the
 * Google credential hint picker and lets the user choose a country prefix. On submit it first
 * fetches a Firebase instance-id token, then has OtpPresenter request a code for the prefixed
 * number. OtpPresenter answers through the LoginView callbacks: the request callbacks store the
 * number and show the code field, after which submit verifies the typed code. A successful
 * verification replaces the stored user with the new phone and token and navigates on.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.Country;
import co.brivedex.multishoppingapp.Sheets.countryCodeSheet.CountryCodeSheet;
import co.brivedex.multishoppingapp.data.LoginUser;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.navigation.ActivityNavigator;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public class LoginActivity extends BaseActivity implements LoginView, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set by whichever request callback the presenter picks. onOtpVerified reads it to choose
     * between navigating with the phone number or without it.
     */
    private boolean authorizedFlow = false;
    ApiInterface apiInterface;
    CurrencyProvider userSession;
    RequestManager imageLoader;
    @BindView(R.id.lytCountry)
    LinearLayout lytCountry;
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;
    @BindView(R.id.edtOtpCode)
    EditText edtOtpCode;
    @BindView(R.id.txtCountryCode)
    TextView txtCountryCode;
    @BindView(R.id.imgCountry)
    ImageView imgCountry;
    @BindString(R.string.checkRollsError)
    String checkRollsError;
    @BindView(R.id.progressBarSubmit)
    ProgressBar progressBarSubmit;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.cbRolls)
    CheckBox cbRolls;
    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.onErrorFireBase)
    String onErrorFireBase;
    /**
     * Both are filled during the code-request step, phoneNumber by the presenter's callback and
     * fcmToken just before the request. submit reuses both when verifying the typed code.
     */
    private String phoneNumber, fcmToken;
    private GoogleApiClient googleApiClient;
    private OtpPresenter presenter;
    /**
     * The same object as this, assigned in injectDependencies. requestPhoneHint and selectCountry
     * read it, so they depend on that assignment having happened first.
     */
    private LoginActivity loginActivity;
    /**
     * Subscription to the repository stream that feeds showCountry; onDestroy disposes it.
     */
    private io.reactivex.disposables.Disposable countryPicks;

    private void disableSubmit() {
        submit.setEnabled(false);
        submit.setAlpha(0.3f);
    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1.0f);
    }

    /**
     * Once a code was sent, the code field shows and submit verifies the code the user types.
     */
    private void showCodeField(boolean shown) {
        edtOtpCode.setVisibility(shown ? View.VISIBLE : View.GONE);
        submit.setText(shown ? R.string.login_verify : R.string.login_submit);
    }

    @SuppressLint("CheckResult")
    private void requestPhoneHint() {
        AppUtils.setupRulesCheckBox(loginActivity, cbRolls);

        // Items are read on an io thread but delivered on the main thread, because showCountry
        // writes to views.
        countryPicks = App.getRepository().toObservable()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::showCountry);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        builder.addConnectionCallbacks(this);
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and routes failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(com.google.android.gms.auth.api.Auth.CREDENTIALS_API);
        googleApiClient = builder.build();
        googleApiClient.connect();
        HintRequest.Builder hrb = new HintRequest.Builder();
        CredentialPickerConfig.Builder pickerConfigBuilder =
            new CredentialPickerConfig.Builder();
        pickerConfigBuilder.setShowCancelButton(true);
        hrb.setHintPickerConfig(pickerConfigBuilder.build());
        hrb.setPhoneNumberIdentifierSupported(true);
        HintRequest mHintRequest = hrb.build();
        // The picker asks only for phone-number hints and shows a cancel button. Request code 200
        // is what onActivityResult matches to read the chosen credential.
        PendingIntent mIntent = com.google.android.gms.auth.api.Auth.CredentialsApi.getHintPickerIntent(googleApiClient, mHintRequest);
        try {
            startIntentSenderForResult(mIntent.getIntentSender(), 200, null, 0, 0,
                0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("otp", "Could not start hint picker Intent", e);
        }
    }

    /**
     * Accepts exactly 10 or 11 characters, counted with any leading zero and without the prefix.
     * For example, 0123456789 (10) passes and 012345678 (9) does not; digits themselves are not
     * checked.
     */
    private boolean isValidPhoneLength(CharSequence phone) {
        return phone.length() == 11 || phone.length() == 10;
    }

    /**
     * Ignores emitted items that are not a Country. For a Country it shows the prefix text, which
     * onTokenTaskComplete later prepends to the number, and loads the flag image.
     */
    private void showCountry(Object item) throws Exception {
        if (item instanceof Country) {
            Country country = (Country) item;
            if (country != null) {
                txtCountryCode.setText(country.getPreNumber());
                imageLoader.load(country.getFlag()).into(imgCountry);
            }
        }
    }

    /**
     * Runs when the Firebase instance-id lookup finishes. It requests a code only when the lookup
     * succeeded and the rules checkbox is ticked; otherwise it shows the matching snackbar text.
     */
    private void onTokenTaskComplete(Task task) {
        if (task.isSuccessful()) {
            fcmToken = ((com.google.firebase.iid.InstanceIdResult) Objects.requireNonNull(task.getResult())).getToken();
            Log.d("submit", "=== " + fcmToken);
            if (cbRolls.isChecked()) {
                String phone = edtPhoneNumber.getText().toString();
                // Exactly one leading zero is dropped before the shown prefix is prepended. For
                // example, 01234567890 with prefix text +44 becomes +441234567890.
                if (phone.startsWith("0")) {
                    phone = phone.substring(1);
                }
                phone = txtCountryCode.getText().toString() + phone;

                presenter.sendOtp(phone);
            } else {
                SnackbarHelper.show(this, edtPhoneNumber, checkRollsError);
            }
        } else {
            SnackbarHelper.show(this, edtPhoneNumber, onErrorFireBase);
        }
    }

    private void hideProgress() {
        edtPhoneNumber.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    /**
     * The phone field is locked so the number cannot change mid-request. Submit is made INVISIBLE
     * rather than GONE, so it keeps its layout space and nothing shifts.
     */
    private void showProgress() {
        edtPhoneNumber.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * No action on suspension or connection failure; the hint picker was already launched from
     * requestPhoneHint.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Non-authorized outcome of sendOtp: clearing authorizedFlow makes onOtpVerified navigate
     * without the phone number.
     */
    @Override
    public void onOtpRequested(String phone) {
        authorizedFlow = false;
        phoneNumber = phone;
        showCodeField(true);
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Authorized outcome of sendOtp: onOtpVerified will pass the stored number on to the next
     * screen.
     */
    @Override
    public void onAuthorizedOtpRequested(String phoneNumber) {
        authorizedFlow = true;
        this.phoneNumber = phoneNumber;
        showCodeField(true);
    }

    @Override
    public void onOtpVerified(String token) {

        // Any previously stored session is cleared before the fresh LoginUser, holding the number
        // the code was sent to and the server's token, is saved.
        userSession.clear();
        LoginUser loginUser = new LoginUser();
        loginUser.setPhoneNumber(phoneNumber);
        loginUser.setToken(token);
        userSession.saveUser(loginUser);
        if (authorizedFlow) {
            ActivityNavigator.navigateNextWithPhone(this, phoneNumber);
        } else {
            ActivityNavigator.navigateNext(this);
        }
    }

    @OnTextChanged(R.id.edtPhoneNumber)
    protected void handleTextChange(CharSequence phone) {
        // Another number asks for a code of its own.
        showCodeField(false);
        // setText from the hint picker also passes through this watcher, so a picked number of
        // valid length enables submit without any typing.
        if (isValidPhoneLength(phone)) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }

    @Override
    public void showError(String error) {
        SnackbarHelper.show(this, progressBarSubmit, onErrorText);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        requestPhoneHint();
    }

    @Override
    public void injectDependencies() {
        ((App) getApplication()).getAppComponent().injectLoginActivity(this);
        // apiInterface and userSession must already be filled by the injection call above, since
        // the presenter is built from them.
        presenter = new OtpPresenter(apiInterface, this, userSession);
        loginActivity = this;
    }

    @Override
    public void afterInit() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                // Only request code 200, the hint picker, is handled. A cancel or missing data
                // only logs.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Credential cred =
                        data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    // For example, an id of +98 followed by ten digits becomes 0 plus those ten
                    // digits. That is eleven characters, so isValidPhoneLength accepts it.
                    String phone =
                        cred != null ? cred.getId().replace("+98", "0") : "";
                    edtPhoneNumber.setText(phone + "");
                } else {
                    Log.e("cred.getId", "1008 else");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing both the presenter's requests and the country subscription keeps callbacks
        // from touching views after destruction.
        super.onDestroy();
        presenter.dispose();
        countryPicks.dispose();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_login;
    }

    @Override
    public void showServerMessage(String serverMsg) {
        // Shows the server's own message text unchanged.
        SnackbarHelper.show(LoginActivity.this, progressBarSubmit,
            serverMsg);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @OnClick(R.id.lytCountry)
    void selectCountry() {
        // Nothing is read back from the sheet here, so the displayed prefix changes only through
        // showCountry.
        CountryCodeSheet dialog = new CountryCodeSheet();
        AppUtils.showBottomSheet(loginActivity, dialog);
    }

    @OnClick(R.id.submit)
    void submit() {
        // The code field's visibility picks the mode. When it is shown, submit verifies the typed
        // code against the stored number and token.
        if (edtOtpCode.getVisibility() == View.VISIBLE) {
            presenter.verifyOtp(phoneNumber, edtOtpCode.getText().toString(), fcmToken);
            return;
        }
        // Otherwise the Firebase token is fetched first, because onTokenTaskComplete stores
        // fcmToken before it requests the code.
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(task -> onTokenTaskComplete(task));
    }

}
