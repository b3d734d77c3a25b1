/*
 * Binds the six annotated view fields of RevisePwdActivity by looking each id up in a source view,
 * checked against its expected type. unbind nulls those fields and the stored target, so it works
 * once per binding.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  /**
   * The window's decor view is used as the source, so the activity's layout must already be set
   * when this runs.
   */
  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the library's error if the id is missing or has
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TopTitleBar.class);
    target.mRevisePwdEtOldPwd = Utils.findRequiredViewAsType(source, R.id.revisePwd_et_oldPwd, "field 'mRevisePwdEtOldPwd'", EditText.class);
    target.mRevisePwdEtNewPwd = Utils.findRequiredViewAsType(source, R.id.revisePwd_et_newPwd, "field 'mRevisePwdEtNewPwd'", EditText.class);
    target.mRevisePwdEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.revisePwd_et_confirmPwd, "field 'mRevisePwdEtConfirmPwd'", EditText.class);
    target.mRevisePwdBtnGo = Utils.findRequiredViewAsType(source, R.id.revisePwd_btn_go, "field 'mRevisePwdBtnGo'", Button.class);
    target.mRevisePwdCbShowOrHide = Utils.findRequiredViewAsType(source, R.id.revisePwd_cb_showOrHide, "field 'mRevisePwdCbShowOrHide'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RevisePwdActivity target = this.target;
    // Because target is nulled after the first call, a second unbind throws IllegalStateException
    // instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRevisePwdEtOldPwd = null;
    target.mRevisePwdEtNewPwd = null;
    target.mRevisePwdEtConfirmPwd = null;
    target.mRevisePwdBtnGo = null;
    target.mRevisePwdCbShowOrHide = null;
  }
}
