/*
 * Stand-in for ir.smartlab's PersianDatePicker: a date picker view with three wheels (year, month
 * by its Persian name, day) in the Persian (Solar Hijri) calendar. It starts on today's date, keeps
 * the day within the chosen month's length (Esfand has 30 days in leap years) and tells its
 * OnDateChangedListener the new year, month and day after every change.
 */
package ir.smartlab.persiandatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.smartlab.persiandatepicker.util.PersianCalendar;

public class PersianDatePicker extends LinearLayout {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int YEARS_BEFORE = 100;
    private static final int YEARS_AFTER = 10;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersianDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        PersianCalendar today = new PersianCalendar();
        int year = today.getPersianYear();

        // Added day, month, year: left to right, the year ends up on the right, where a Persian
        // date starts.
        dayPicker = addPicker(context);
        monthPicker = addPicker(context);
        yearPicker = addPicker(context);

        yearPicker.setMinValue(year - YEARS_BEFORE);
        yearPicker.setMaxValue(year + YEARS_AFTER);
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        monthPicker.setValue(today.getPersianMonth());
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(PersianCalendar.getPersianMonthLength(year, today.getPersianMonth()));
        dayPicker.setValue(today.getPersianDay());

        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> onPickerChanged();
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(picker, params);
        return picker;
    }

    private void onPickerChanged() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int days = PersianCalendar.getPersianMonthLength(year, month);
        if (dayPicker.getMaxValue() != days) {
            // NumberPicker clamps the current value into the new range.
            dayPicker.setMaxValue(days);
        }
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(year, month, dayPicker.getValue());
        }
    }

    /** The date the wheels show now. */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return calendar;
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    public interface OnDateChangedListener {
        void onDateChanged(int newYear, int newMonth, int newDay);
    }
}
