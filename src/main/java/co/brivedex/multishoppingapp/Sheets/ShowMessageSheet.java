/*
 * Asks the user to confirm a message in a non-cancellable bottom sheet. newInstance passes the
 * callback to the constructor, and the message and button text through the arguments. onAttachData
 * restores the text, and onViewCreated shows it with the message rendered from HTML. Confirm calls
 * the callback, then closes. Cancel only closes. The callback lives in a field and not in the
 * arguments, which is why onAttachData checks it.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;

public class ShowMessageSheet extends BaseSheet {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    private String message, confirmText;
    /**
     * Set only by the one-argument constructor and cleared in onDestroyBinding.
     */
    private Callback listener;

    /**
     * The system uses this constructor when it re-creates the sheet, and such an instance has no
     * listener.
     */
    public ShowMessageSheet() {
    }

    public ShowMessageSheet(Callback listener) {
        this.listener = listener;
    }

    public static ShowMessageSheet newInstance(String message, String confirm, Callback listener) {

        ShowMessageSheet pickerSheet = new ShowMessageSheet(listener);
        Bundle bundle = new Bundle();
        // Keys "String" and "String2" must match the reads in onAttachData.
        bundle.putString("String", message);
        bundle.putString("String2", confirm);
        pickerSheet.setArguments(bundle);
        return pickerSheet;
    }

    @OnClick
    void btnCancel() {
        try {
            // onCancelAction is empty, so cancel amounts to dismissing. An exception from dismiss
            // is swallowed.
            onCancelAction();
            dismiss();
        } catch (Exception ignore) {
        }
    }

    @OnClick
    void btnConfirm() {
        // Any exception from the callback is swallowed. This includes the one raised when listener
        // was already cleared by onDestroyBinding.
        try {
            onConfirm();
        } catch (Exception ignore) {
        }
    }

    private void onConfirm() {
        // The callback runs before dismiss, so an exception here leaves the sheet open.
        listener.onConfirmed();
        dismiss();
    }


    private void onCancelAction() {

    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_show_message;
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public void onViewCreated() {

        // Html.fromHtml lets the message carry markup, such as the bold text other screens pass
        // in.
        title.setText(Html.fromHtml(message));
        btnConfirm.setText(confirmText);
    }

    @Override
    public void onAttachData() {
        // Back presses and taps outside cannot close the sheet. Only the two buttons can.
        setCancelable(false);
        // Re-created by the system (a rotation, a restore), it has lost its listener and closes.
        if (listener == null) dismiss();
        message = getArguments().getString("String");
        confirmText = getArguments().getString("String2");
    }


    @Override
    public void onDestroyBinding() {
        listener = null;
    }

    public interface Callback {
        void onConfirmed();
    }
}
