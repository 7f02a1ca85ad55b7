/*
 * Asks the user to confirm deleting a basket in a non-cancellable bottom sheet. newInstance keeps
 * the callback in a field and the CartBase in the arguments. onAttachData restores the basket, and
 * onViewCreated sets the fixed message and button label. Confirm passes the basket to
 * onDeleteBasket and closes. Cancel closes. Exceptions from either button are swallowed.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.Models.BaseModel.CartBase;

import org.parceler.Parcels;

public class ShowMsgDeleteBasketSheet extends BaseSheet {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * Restored from the arguments and handed unchanged to the callback on confirm.
     */
    private CartBase basket;
    @BindString(R.string.deleteProductItemMsg)
    String strMsg, strConfirmButton;
    private Callback listener;

    public ShowMsgDeleteBasketSheet() {
    }

    public ShowMsgDeleteBasketSheet(Callback listener) {
        this.listener = listener;
    }

    public static ShowMsgDeleteBasketSheet newInstance(CartBase basket, Callback listener) {

        ShowMsgDeleteBasketSheet pickerSheet = new ShowMsgDeleteBasketSheet(listener);
        Bundle bundle = new Bundle();
        // Key "list" must match the read in onAttachData.
        bundle.putParcelable("list", Parcels.wrap(basket));
        pickerSheet.setArguments(bundle);
        return pickerSheet;
    }

    @OnClick
    void btnCancel() {
        try {
            // dismiss runs before onCancelAction here. onCancelAction is empty, so the order has
            // no effect.
            dismiss();
            onCancelAction();
        } catch (Exception ignore) {
        }
    }

    @OnClick
    void btnConfirm() {
        try {
            // An exception from the callback is swallowed, and because dismiss comes after it, the
            // sheet then stays open.
            onConfirm();
        } catch (Exception ignore) {
        }
    }

    private void onConfirm() {
        listener.onDeleteBasket(basket);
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

        title.setText(strMsg);
        btnConfirm.setText(strConfirmButton);
    }

    @Override
    public void onAttachData() {
        // Back presses and taps outside cannot close the sheet.
        setCancelable(false);
        // Re-created by the system (a rotation, a restore), it has lost its listener and closes.
        if (listener == null) dismiss();
        basket = Parcels.unwrap(getArguments().getParcelable("list"));
    }


    /**
     * The listener is left set here, so it survives onDestroyBinding.
     */
    @Override
    public void onDestroyBinding() {

    }

    public interface Callback {
        void onDeleteBasket(CartBase basket);
    }
}
