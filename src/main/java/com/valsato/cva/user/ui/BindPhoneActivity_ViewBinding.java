/*
 * Connects BindPhoneActivity's three view fields to views in its layout and later clears them.
 * Each field is looked up by its resource id under the given root and cast to the declared type;
 * the quoted name identifies the field in the error raised if the view is missing or of another
 * type.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Without an explicit root, the window's decor view is searched, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.bindPhoneTvNumber = Utils.findRequiredViewAsType(source, R.id.bindPhone_tv_number, "field 'bindPhoneTvNumber'", TextView.class);
    target.bingPhoneBtnGo = Utils.findRequiredViewAsType(source, R.id.bingPhone_btn_go, "field 'bingPhoneBtnGo'", Button.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind is rejected, and target is cleared before the fields so the binding keeps no
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bindPhoneTvNumber = null;
    target.bingPhoneBtnGo = null;
  }
}
