package com.valsato.cva.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one loading circle of the app. Showing replaces the one still open; closing needs no
 * context, so the dialog and its activity are held here.
 */
public class LodDialogClass {

    private static Dialog progressDialog;
    private static Activity owner;

    public static void showCustomCircleProgressDialog(Context context) {
        closeCustomCircleProgressDialog();
        // A dialog window needs a running activity.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        owner = (Activity) context;
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        progressDialog.setContentView(new ProgressBar(context));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void closeCustomCircleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !owner.isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        owner = null;
    }
}
