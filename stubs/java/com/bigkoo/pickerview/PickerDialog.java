/*
 * Part of the stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), not served by any registry
 * here: a bottom Dialog holding the caller's layout, with a row of NumberPicker wheels put into the
 * layout's view named by containerName (an id looked up by name), or appended to the layout's root.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

class PickerDialog {

    final View root;
    private final Dialog dialog;
    private final LinearLayout wheels;

    PickerDialog(Context context, int layoutRes, CustomListener customListener, String containerName, boolean outSideCancelable) {
        root = LayoutInflater.from(context).inflate(layoutRes, null);
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int containerId = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
        View container = containerId == 0 ? null : root.findViewById(containerId);
        ViewGroup parent = container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) root;
        parent.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (customListener != null) {
            customListener.customLayout(root);
        }
        // The picker is always a Dialog pinned to the bottom. By default the library adds its
        // picker view to the activity's content view and uses a Dialog only when isDialog is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    NumberPicker addWheel(int textColor, int textSizeSp) {
        NumberPicker wheel = new NumberPicker(root.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(textColor);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                root.getResources().getDisplayMetrics()));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows the items' texts, first one selected; no items leave one blank entry. */
    static void setItems(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }
}
