/*
 * Binds LoginActivity's views, listeners and strings from its layout. The constructor looks up
 * each required view by id and sets it on the activity's fields. It forwards phone-number text
 * changes to handleTextChange, routes clicks on submit and the country row to their methods, and
 * loads three error strings. unbind nulls the view fields and detaches those listeners, and may
 * succeed only once.
 */
package co.brivedex.multishoppingapp.features.activities.enterPorcess.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.birlik.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields and detect a second call.
     */
    private LoginActivity target;
    /**
     * The views that received listeners, together with the watcher, are kept so unbind can detach
     * exactly those listeners.
     */
    private View phoneInputView;
    private TextWatcher phoneTextWatcher;
    private View submitView;
    private View countryView;

    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every listed view must exist.
        View phoneInputView = butterknife.internal.Utils.findRequiredView(view, R.id.edtPhoneNumber, "field 'edtPhoneNumber' and method " +
            "'handleTextChange'");
        target.edtPhoneNumber = butterknife.internal.Utils.castView(phoneInputView, R.id.edtPhoneNumber, "field 'edtPhoneNumber'",
            EditText.class);
        this.phoneInputView = phoneInputView;
        // Only onTextChanged forwards, so handleTextChange sees the full new text after each edit;
        // the other two callbacks do nothing.
        phoneTextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence sequence, int start, int before,
                                      int count) {
                target.handleTextChange(sequence);
            }

            public void beforeTextChanged(CharSequence sequence, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) phoneInputView).addTextChangedListener(phoneTextWatcher);
        target.edtOtpCode = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edtOtpCode, "field 'edtOtpCode'", EditText.class);
        target.txtCountryCode = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtCountryCode, "field 'txtCountryCode'", TextView.class);
        target.imgCountry = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgCountry, "field 'imgCountry'", ImageView.class);
        View submitButton = butterknife.internal.Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'submit'");
        target.submit = butterknife.internal.Utils.castView(submitButton, R.id.submit, "field 'submit'", AppCompatButton.class);
        this.submitView = submitButton;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, which is
        // posted to the main thread after each click. A fast double tap therefore calls submit
        // once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.submit();
            }
        });
        View countryButton = butterknife.internal.Utils.findRequiredView(view, R.id.lytCountry, "field 'lytCountry' and method 'selectCountry'");
        target.lytCountry = butterknife.internal.Utils.castView(countryButton, R.id.lytCountry, "field 'lytCountry'", LinearLayout.class);
        this.countryView = countryButton;
        countryButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.selectCountry();
            }
        });
        target.progressBarSubmit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBarSubmit, "field 'progressBarSubmit'",
            ProgressBar.class);
        target.cbRolls = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cbRolls, "field 'cbRolls'", CheckBox.class);
        // The strings are read once, at bind time, from the view's resources.
        Context context = view.getContext();
        Resources res = context.getResources();
        target.checkRollsError = res.getString(R.string.checkRollsError);
        target.onErrorText = res.getString(R.string.onError);
        target.onErrorFireBase = res.getString(R.string.onErrorFireBase);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the three string fields keep their values.
        target.edtPhoneNumber = null;
        target.edtOtpCode = null;
        target.txtCountryCode = null;
        target.imgCountry = null;
        target.submit = null;
        target.lytCountry = null;
        target.progressBarSubmit = null;
        target.cbRolls = null;

        ((TextView) phoneInputView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneInputView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        countryView.setOnClickListener(null);
        countryView = null;
    }
}
