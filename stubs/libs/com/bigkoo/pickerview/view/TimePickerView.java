/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView), which Maven Central does
 * not serve. Real names; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Picks a day within the builder's range and returns it as a Date. Hour, minute and second are
 * not shown; they keep the values of the starting date (now by default).
 */
public class TimePickerView extends BasePickerView {

    private Calendar mSelected;
    private DatePicker mDatePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
    }

    /**
     * Selects the given day, kept within the range.
     */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        mSelected = clampToRange((Calendar) date.clone());
        if (mDatePicker != null) {
            mDatePicker.updateDate(mSelected.get(Calendar.YEAR), mSelected.get(Calendar.MONTH),
                    mSelected.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), null);
        }
    }

    private Calendar selected() {
        if (mSelected == null) {
            mSelected = clampToRange(mPickerOptions.date != null
                    ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance());
        }
        return mSelected;
    }

    private Calendar clampToRange(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            date.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            date.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
        return date;
    }

    @Override
    protected View createContentView(Context context) {
        mDatePicker = new DatePicker(context);
        if (mPickerOptions.startDate != null) {
            mDatePicker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            mDatePicker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
        Calendar date = selected();
        mDatePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mSelected.set(year, monthOfYear, dayOfMonth);
                    }
                });
        return mDatePicker;
    }
}
