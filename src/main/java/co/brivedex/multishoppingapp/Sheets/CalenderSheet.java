/*
 * Bottom sheet that lets the user pick a Persian calendar date and sends it as a profile date
 * request. onCreateDialog inflates the layout, binds the views, shows the picker's current date as
 * year/month/day text and keeps that text in step with the picker. onStart then expands the sheet
 * through the behavior found during onCreateDialog. Submit sends whatever text the date label
 * holds and dismisses, and onDestroyView releases the view bindings.
 */
package co.brivedex.multishoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.brivedex.birlik.R;
import co.brivedex.multishoppingapp.App;
import co.brivedex.multishoppingapp.Models.profile.ProfileDateRequest;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class CalenderSheet extends BottomSheetDialogFragment {
    private Unbinder binder;

    /**
     * Set in onCreateDialog and read in onStart, which the dialog fragment lifecycle runs later.
     */
    private BottomSheetBehavior sheetBehavior;
    @BindView(R.id.persianDatePicker)
    PersianDatePicker persianDatePicker;
    @BindView(R.id.date)
    TextView dateText;
    @BindView(R.id.submit)
    Button Submit;
    @BindColor(R.color.colorPrimary)
    int ProgressKeepColor;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @OnClick
    public void Submit() {
        // The request carries the label text, so its format is the one built by updateDateText or
        // by onCreateDialog.
        App.getRepository().send(new ProfileDateRequest(dateText.getText().toString()));
        dismiss();
    }


    private void updateDateText(int year, int month, int day) {
        // Parts are not padded, so month 5 and day 9 end the text as .../5/9.
        dateText.setText(year + "/" + month + "/" + day);

    }


    @Override
    public void onStart() {
        super.onStart();
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.sheet_calender, null);
        binder = ButterKnife.bind(this, view);


        // Same format as updateDateText, so the label is filled before the user changes anything.
        dateText.setText(persianDatePicker.getDisplayPersianDate().getPersianYear() + "/" +
                persianDatePicker.getDisplayPersianDate().getPersianMonth() + "/" +
                persianDatePicker.getDisplayPersianDate().getPersianDay());

        persianDatePicker.setOnDateChangedListener((newYear, newMonth, newDay) -> {
            updateDateText(newYear, newMonth, newDay);
        });

        dialog.setContentView(view);
        // The inflated view has a parent only after setContentView, so this lookup must follow it.
        sheetBehavior = BottomSheetBehavior.from(((View) view.getParent()));

        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
