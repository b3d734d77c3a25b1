/*
 * Binds the six view fields of HintInfoDialog to views found by id, and releases them again on
 * unbind. By default it looks up views from the dialog window's decor view, or it can search a
 * source view the caller passes in.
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

public class HintInfoDialog_ViewBinding implements Unbinder {
  private HintInfoDialog target;

  @UiThread
  public HintInfoDialog_ViewBinding(HintInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintInfoDialog_ViewBinding(HintInfoDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at construction time, and the message names
    // the field, such as titleDialog.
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
    HintInfoDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the dialog drop its view references once the bindings are no
    // longer needed.
    target.titleDialog = null;
    target.msgDialog = null;
    target.viewlin = null;
    target.cancelDialog = null;
    target.okDialog = null;
    target.llButton = null;
  }
}
