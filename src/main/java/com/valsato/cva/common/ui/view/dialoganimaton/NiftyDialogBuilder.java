/*
 * getInstance keeps one static dialog and rebuilds it only when asked with a different context,
 * compared by identity. Repeated calls from the same screen therefore return the same dialog with
 * whatever texts and listeners were set last. The with and set methods return this for chaining
 * and only change the views; showing is left to Dialog.show.
 */
package com.valsato.cva.common.ui.view.dialoganimaton;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valsato.cva.R;

/**
 * A message dialog built fluently, one per context: a title, a message and two buttons
 * (button1 left, button2 right). A title or a button is shown only once it has text.
 */
public class NiftyDialogBuilder extends Dialog {

    private static NiftyDialogBuilder instance;
    /**
     * Compared by reference in getInstance to decide whether the cached dialog can be reused.
     */
    private static Context tmpContext;

    private TextView mTitle;
    private TextView mMessage;
    private Button mButton1;
    private Button mButton2;

    public NiftyDialogBuilder(Context context) {
        super(context, R.style.dialog_untran);
        setContentView(R.layout.dialog_nifty);
        mTitle = findViewById(R.id.nifty_title);
        mMessage = findViewById(R.id.nifty_message);
        mButton1 = findViewById(R.id.nifty_button1);
        mButton2 = findViewById(R.id.nifty_button2);
    }

    public static NiftyDialogBuilder getInstance(Context context) {
        // For example, two calls with the same activity share one dialog, while a call from
        // another activity replaces it, so the earlier dialog is no longer returned.
        if (instance == null || tmpContext != context) {
            instance = new NiftyDialogBuilder(context);
            tmpContext = context;
        }
        return instance;
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        mTitle.setText(title);
        // Null or empty text hides the title view; for example, withTitle("") removes it from the
        // layout.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence message) {
        // Unlike the title and the buttons, the message stays visible even when it is empty.
        mMessage.setText(message);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        mButton1.setText(text);
        mButton1.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        mButton2.setText(text);
        mButton2.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        // Nothing here dismisses the dialog on a click, so the listener must call dismiss itself
        // if the dialog should close.
        mButton1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        mButton2.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
