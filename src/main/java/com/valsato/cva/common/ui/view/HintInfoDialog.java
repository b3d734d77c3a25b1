/*
 * Inflates the same dialog_common layout and fills its fields through HintInfoDialog_ViewBinding.
 * Unlike CommonDialog, it attaches no click listener itself and offers no setters, so callers in
 * this package work with the fields directly.
 */
package com.valsato.cva.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsato.cva.R;

/**
 * A hint dialog with the same views as CommonDialog.
 */
public class HintInfoDialog extends Dialog {

    TextView titleDialog;
    TextView msgDialog;
    View viewlin;
    Button cancelDialog;
    Button okDialog;
    LinearLayout llButton;

    public HintInfoDialog(Context context) {
        super(context, R.style.dialog_untran);
        setContentView(R.layout.dialog_common);
        new HintInfoDialog_ViewBinding(this);
    }
}
