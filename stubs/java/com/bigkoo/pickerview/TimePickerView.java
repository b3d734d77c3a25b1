/*
 * Stand-in for Android-PickerView 3.x's TimePickerView, not served by any registry here: number wheels
 * for the fields of the chosen Type in the caller's layout (see PickerDialog; the wheels go into the
 * view with id "timepicker" when the layout has one); returnData reports the chosen date, kept within
 * the range given.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Builder builder;
    private final PickerDialog picker;
    private final Calendar date;
    private NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        picker = new PickerDialog(builder.context, builder.layoutRes, builder.customListener, "timepicker", builder.outSideCancelable);
        date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day.setMaxValue(daysInMonth());
            }
        };
        if (builder.type == Type.YEAR_MONTH_DAY) {
            year = addWheel(builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900,
                    builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100, date.get(Calendar.YEAR));
            year.setOnValueChangedListener(daysFollow);
        }
        month = addWheel(1, 12, date.get(Calendar.MONTH) + 1);
        month.setOnValueChangedListener(daysFollow);
        day = addWheel(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (builder.type == Type.MONTH_DAY_HOUR_MIN) {
            hour = addWheel(0, 23, date.get(Calendar.HOUR_OF_DAY));
            minute = addWheel(0, 59, date.get(Calendar.MINUTE));
        }
    }

    private NumberPicker addWheel(int min, int max, int value) {
        NumberPicker wheel = picker.addWheel(0xFF2A2A2A, 18);
        PickerDialog.setRange(wheel, min, max, value);
        return wheel;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year != null ? year.getValue() : date.get(Calendar.YEAR), month.getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    /** Reports the date on the wheels (fields without a wheel keep the start date's); the picker stays open. */
    public void returnData() {
        Calendar chosen = (Calendar) date.clone();
        if (year != null) {
            chosen.set(Calendar.YEAR, year.getValue());
        }
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.MONTH, month.getValue() - 1);
        chosen.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (hour != null) {
            chosen.set(Calendar.HOUR_OF_DAY, hour.getValue());
            chosen.set(Calendar.MINUTE, minute.getValue());
            chosen.set(Calendar.SECOND, 0);
        }
        // The library narrows the month and day wheels at the range's end dates, but these wheels
        // are not narrowed. So a date past either end is moved to that end here, and the listener
        // then gets the range's own Calendar time.
        if (builder.startDate != null && chosen.before(builder.startDate)) {
            chosen = builder.startDate;
        } else if (builder.endDate != null && chosen.after(builder.endDate)) {
            chosen = builder.endDate;
        }
        if (builder.listener != null) {
            builder.listener.onTimeSelect(chosen.getTime(), picker.root);
        }
    }

    public enum Type {
        /**
         * The library's Type also has other field sets, such as ALL, YEAR_MONTH and HOURS_MINS,
         * but this stub knows only these two.
         */
        YEAR_MONTH_DAY, MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private Type type = Type.YEAR_MONTH_DAY;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** The plain wheels draw no divider of their own. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** The wheels carry no unit labels. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /** The wheels keep NumberPicker's spacing. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        /** Always shown at the bottom of the screen. */
        public Builder gravity(int gravity) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
