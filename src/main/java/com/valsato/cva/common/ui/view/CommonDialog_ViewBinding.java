/*
 * Connects a CommonDialog's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the dialog window's decor view, and the two-argument one
 * searches any given source view. unbind may run only once.
 */
package com.valsato.cva.common.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    this(target, target.getWindow().getDecorView());

  }

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception, naming the field, if the id is missing or the view has
    // the wrong type, so the layout must contain all six ids.
    target.titleDialog = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'titleDialog'", TextView.class);
    target.msgDialog = Utils.findRequiredViewAsType(source, R.id.msg_dialog, "field 'msgDialog'", TextView.class);
    target.viewlin = Utils.findRequiredView(source, R.id.viewlin, "field 'viewlin'");
    target.cancelDialog = Utils.findRequiredViewAsType(source, R.id.cancel_dialog, "field 'cancelDialog'", Button.class);
    target.okDialog = Utils.findRequiredViewAsType(source, R.id.ok_dialog, "field 'okDialog'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views so they are no longer held by
    // these fields.
    target.titleDialog = null;
    target.msgDialog = null;
    target.viewlin = null;
    target.cancelDialog = null;
    target.okDialog = null;
    target.llButton = null;
  }
}
