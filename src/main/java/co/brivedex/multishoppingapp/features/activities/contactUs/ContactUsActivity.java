/*
 * Keeps the chosen subject in a field fed from the repository stream, then checks it and the
 * trimmed message before posting them as one contact request. The stream subscription and the
 * request are both held in disposables, so detachPresenter ends them together. A successful post
 * shows the server's message as a toast and closes the screen. Any other answer keeps the screen
 * open with the typed text.
 */
package co.brivedex.multishoppingapp.features.activities.contactUs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Injection.ApiInterface;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsRequest;
import co.brivedex.multishoppingapp.Models.BaseModel.ContactUsResponse;
import co.brivedex.multishoppingapp.Sheets.ConstactSubjectsSheet;
import co.brivedex.multishoppingapp.common.base.RxObserver;
import co.brivedex.multishoppingapp.common.data.CurrencyProvider;
import co.brivedex.multishoppingapp.common.message.SnackbarHelper;
import co.brivedex.multishoppingapp.common.utils.AppUtils;
import co.brivedex.multishoppingapp.features.activities.BaseActivity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a message to the shop (application/save-contact-us-message): the subject is picked in
 * ConstactSubjectsSheet, which hands it back on the subject stream of the app repository.
 */
public class ContactUsActivity extends BaseActivity {
    ApiInterface apiInterface;
    CurrencyProvider preferences;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private TextView txtSubject;
    private EditText edtMessage;
    private ProgressBar progressBar;
    /**
     * Null until a value arrives on the subject stream; send refuses to post while it is null.
     */
    private String subject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getAppComponent().injectContactUsActivity(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.txtTitle)).setText(R.string.contact_us_title);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        txtSubject = findViewById(R.id.txtSubject);
        edtMessage = findViewById(R.id.edtMessage);
        progressBar = findViewById(R.id.progressBar);
        txtSubject.setOnClickListener(v -> {
            // The sheet is given the current subject, which is null before the first choice.
            ConstactSubjectsSheet sheet = ConstactSubjectsSheet.newInstance(subject);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });
        findViewById(R.id.btnSend).setOnClickListener(v -> send());
        // The subscription lives as long as disposables and the stream may deliver again, so a
        // later pick replaces the earlier one.
        disposables.add(App.getRepository().observeSubjects()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The cast requires every value on this stream to be a String.
                    subject = (String) o;
                    txtSubject.setText(subject);
                }));
    }

    @Override
    public void detachPresenter() {
        disposables.clear();
    }

    private void send() {
        // The subject is checked before the message, so when both are missing only the subject
        // prompt shows.
        if (subject == null) {
            SnackbarHelper.show(this, edtMessage, getString(R.string.selectSubject));
            return;
        }
        // Trimmed, so whitespace alone counts as empty. The field gets an error mark and the same
        // text appears in a snackbar.
        if (AppUtils.isEmpty(edtMessage.getText().toString().trim())) {
            edtMessage.setError(getString(R.string.contact_us_empty));
            SnackbarHelper.show(this, edtMessage, getString(R.string.contact_us_empty));
            return;
        }
        // The message is read and trimmed again here, so the request carries the trimmed text.
        apiInterface.getContactUs(new ContactUsRequest(subject, edtMessage.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<ContactUsResponse>() {
                    @Override
                    protected void onStart() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onSuccess(ContactUsResponse response) {
                        // Only success 1 closes the screen; other values show the server's message
                        // and keep what was typed.
                        if (response.getSuccess() == 1) {
                            Toast.makeText(ContactUsActivity.this, "" + response.getUser_message(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else
                            SnackbarHelper.show(ContactUsActivity.this, edtMessage, "" + response.getUser_message());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Hides the bar directly on the failure path and shows the generic server
                        // error; the details only go to the log.
                        progressBar.setVisibility(View.GONE);
                        SnackbarHelper.show(ContactUsActivity.this, edtMessage, getString(R.string.serverErorr));
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
