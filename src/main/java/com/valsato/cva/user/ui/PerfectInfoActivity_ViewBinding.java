/*
 * Binds the six views of the perfect-info screen to PerfectInfoActivity's fields by id and nulls
 * them again on unbind, which each binding allows only once.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must already be set.
   */
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing under source, or a view of a different class, makes the lookup throw with the
   * quoted field name in its message, and the fields after it stay unset.
   */
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    target.mPerfectInfoIvHeadImage = Utils.findRequiredViewAsType(source, R.id.perfectInfo_iv_headImage, "field 'mPerfectInfoIvHeadImage'", ImageView.class);
    target.mPerfectInfoEtNikeName = Utils.findRequiredViewAsType(source, R.id.perfectInfo_tv_nikeName, "field 'mPerfectInfoEtNikeName'", TextView.class);
    target.mPerfectInfoEtPwd = Utils.findRequiredViewAsType(source, R.id.perfectInfo_et_pwd, "field 'mPerfectInfoEtPwd'", EditText.class);
    target.mPerfectInfoEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.perfectInfo_et_confirmPwd, "field 'mPerfectInfoEtConfirmPwd'", EditText.class);
    target.mPerfectInfoTvGo = Utils.findRequiredViewAsType(source, R.id.perfectInfo_tv_go, "field 'mPerfectInfoTvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the views makes a second unbind throw instead of passing
    // silently.
    PerfectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPerfectInfoIvHeadImage = null;
    target.mPerfectInfoEtNikeName = null;
    target.mPerfectInfoEtPwd = null;
    target.mPerfectInfoEtConfirmPwd = null;
    target.mPerfectInfoTvGo = null;
  }
}
