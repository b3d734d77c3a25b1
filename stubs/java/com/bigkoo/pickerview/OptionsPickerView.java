/*
 * Stand-in for Android-PickerView 3.x's OptionsPickerView, not served by any registry here: one or two
 * linked option wheels in the caller's layout (see PickerDialog; the wheels go into the view with id
 * "optionspicker" when the layout has one); returnData reports the chosen positions.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Builder builder;
    private final PickerDialog picker;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private List<List<T>> options2Items;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        picker = new PickerDialog(builder.context, builder.layoutRes, builder.customListener, "optionspicker", builder.outSideCancelable);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** The second wheel shows options2Items.get(i) for the i-th entry of the first. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (wheel1 == null) {
            wheel1 = picker.addWheel(builder.textColorCenter, builder.contentTextSize);
        }
        PickerDialog.setItems(wheel1, options1Items);
        if (options2Items == null) {
            return;
        }
        if (wheel2 == null) {
            wheel2 = picker.addWheel(builder.textColorCenter, builder.contentTextSize);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    PickerDialog.setItems(wheel2, newVal < OptionsPickerView.this.options2Items.size()
                            ? OptionsPickerView.this.options2Items.get(newVal) : null);
                }
            });
        }
        PickerDialog.setItems(wheel2, options2Items.isEmpty() ? null : options2Items.get(0));
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }

    /** Reports the current wheel positions; the picker stays open. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(wheel1 == null ? 0 : wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(), 0, picker.root);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int textColorCenter = 0xFF2A2A2A;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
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

        /** Always shown as a bottom dialog. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
