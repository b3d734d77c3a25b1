/*
 * Builds the dialog from the dialog_common layout, then fills its package-private view fields
 * through CommonDialog_ViewBinding. That must happen before any field is touched, since the
 * constructor uses cancelDialog right after. The setters here only change texts, the message size
 * or listeners.
 */
package com.valsato.cva.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsato.cva.R;

/**
 * The app's confirm dialog: a message with a cancel and an ok button. Cancel closes the dialog
 * until setOnClickListenerCancel gives it another action.
 */
public class CommonDialog extends Dialog {

    TextView titleDialog;
    TextView msgDialog;
    View viewlin;
    Button cancelDialog;
    Button okDialog;
    LinearLayout llButton;

    public CommonDialog(Context context) {
        super(context, R.style.dialog_untran);
        setContentView(R.layout.dialog_common);
        new CommonDialog_ViewBinding(this);
        // This is the default cancel action. setOnClickListenerCancel replaces it, so a
        // replacement must call dismiss itself if the dialog should close.
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        msgDialog.setText(content);
    }

    public void setContentTextSize(int size) {
        // The size is in sp: for example, 16 means 16sp whatever the screen density.
        msgDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setCancel(String text) {
        cancelDialog.setText(text);
    }

    public void setEnsure(String text) {
        okDialog.setText(text);
    }

    public void setOnClickListenerCancel(View.OnClickListener listener) {
        cancelDialog.setOnClickListener(listener);
    }

    public void setOnClickListenerEnsure(View.OnClickListener listener) {
        okDialog.setOnClickListener(listener);
    }
}
