package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;

/**
 * A sheet to enter a count
 */
public class EnterCountSheet extends BaseSheet implements TextWatcher {

    @BindView(R.id.edtCnts)
    EditText edtCnts;
    @BindView(R.id.txtProductUnit)
    AppCompatTextView txtUnit;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    private CountCallback callback;
    private String enteredCount;
    private String unit;

    private int inputMode;

    public EnterCountSheet() {
    }

    /**
     * The callback is kept only in this field, not in the arguments bundle; onDestroyBinding() sets it to
     * null.
     */
    public EnterCountSheet(CountCallback callback) {
        this.callback = callback;
    }

    /**
     * inputMode 0 gives TYPE_CLASS_NUMBER; any other value adds TYPE_NUMBER_FLAG_DECIMAL to it. The
     * argument keys must match those read in onAttachData.
     */
    public static EnterCountSheet newInstance(String enteredCount, String unit, int inputMode, CountCallback callback) {
        EnterCountSheet sheet = new EnterCountSheet(callback);
        Bundle args = new Bundle();
        args.putString("String",
                enteredCount);
        args.putString("String2", unit);
        args.putInt("int", inputMode);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void submitCount() {
        // enteredCount is the last text seen by afterTextChanged, or the initial argument if the
        // field was never edited; it may be null.
        callback.onCountEntered(enteredCount);
        dismiss();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Concatenation turns the Editable into a String; an emptied field gives "".
        enteredCount = editable + "";
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick
    void btnCancel() {
        try {
            dismiss();
        } catch (Exception exception) {
        }
    }

    @OnClick
    void btnConfirm() {
        try {
            // If onDestroyBinding() has already cleared callback, submitCount throws before dismiss(), and the
            // exception is caught here.
            submitCount();
        } catch (Exception exception) {
        }
    }

    @Override
    public void onViewCreated() {
        // setText runs before the watcher is added, so the initial text skips afterTextChanged;
        // enteredCount already holds it.
        edtCnts.setText(enteredCount);
        txtUnit.setText(unit);

        edtCnts.setInputType(InputType.TYPE_CLASS_NUMBER | (inputMode == 0 ? 0 : InputType.TYPE_NUMBER_FLAG_DECIMAL));
        edtCnts.addTextChangedListener(this);

    }

    @Override
    public void onAttachData() {
        setCancelable(true);
        // Re-created by the system (a rotation, a restore), it has lost its callback and closes.
        if (callback == null) dismiss();
        // Keys match the ones written by newInstance.
        this.enteredCount = getArguments().getString("String");
        this.unit = getArguments().getString("String2");
        this.inputMode = getArguments().getInt("int");
    }

    @Override
    public void onDestroyBinding() {
        this.callback = null;
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_enter_count;
    }

    public interface CountCallback {
        void onCountEntered(String count);
    }


}
