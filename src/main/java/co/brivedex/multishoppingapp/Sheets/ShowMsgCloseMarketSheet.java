/*
 * Tells the user a market is closed and offers to view it anyway, in a non-cancellable bottom
 * sheet. newInstance keeps the callback in a field and the market in the arguments. onAttachData
 * restores the market, and onViewCreated sets the fixed message and button text. Confirm hands the
 * market to the callback and closes. Cancel just closes.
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
import co.brivedex.multishoppingapp.Models.BaseModel.Markets;

import org.parceler.Parcels;

public class ShowMsgCloseMarketSheet extends BaseSheet {

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * Unwrapped from the arguments and passed unchanged to the callback on confirm.
     */
    private Markets markets;
    /**
     * The binding fills these two fields from different resources: the message and the confirm
     * button label.
     */
    @BindString(R.string.marketClose)
    String strMsg, strConfirmButton;
    private Callback listener;

    /**
     * The system uses this constructor when it re-creates the sheet, and the listener then stays
     * null.
     */
    public ShowMsgCloseMarketSheet() {
    }

    public ShowMsgCloseMarketSheet(Callback listener) {
        this.listener = listener;
    }

    public static ShowMsgCloseMarketSheet newInstance(Markets markets, Callback listener) {

        ShowMsgCloseMarketSheet pickerSheet = new ShowMsgCloseMarketSheet(listener);
        Bundle bundle = new Bundle();
        // Key "list" must match the read in onAttachData.
        bundle.putParcelable("list", Parcels.wrap(markets));
        pickerSheet.setArguments(bundle);
        return pickerSheet;
    }

    @OnClick
    void btnCancel() {
        onCancelAction();
       // Unlike the confirm path, this does not touch the listener.
       dismiss();
    }

    @OnClick
    void btnConfirm() {
        onConfirm();
    }

    private void onConfirm() {
        // listener must still be set here. onDestroyBinding clears it, and nothing on this click
        // path catches the exception.
        listener.onViewMarket(markets);
        // Reached only when the callback returns normally. Otherwise the sheet stays open.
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
        markets = Parcels.unwrap(getArguments().getParcelable("list"));
    }


    @Override
    public void onDestroyBinding() {
        listener = null;
    }

    public interface Callback {
        void onViewMarket(Markets markets);
    }
}
