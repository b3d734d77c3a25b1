/*
 * Connects each @BindView field of ThirdSettingActivity to its view by id, and clears the fields
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind works once: it nulls the stored target first,
 * so a second call throws IllegalStateException.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ThirdSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the bindings as cleared.
   */
  private ThirdSettingActivity target;

  public ThirdSettingActivity_ViewBinding(ThirdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdSettingActivity_ViewBinding(ThirdSettingActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when an id is missing from the source view or
    // the view has another type, and the quoted field description names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.thirdSettingTvQqName = Utils.findRequiredViewAsType(source, R.id.thirdSetting_tv_qqName, "field 'thirdSettingTvQqName'", TextView.class);
    target.thirdSettingTvQqBind = Utils.findRequiredViewAsType(source, R.id.thirdSetting_tv_qqBind, "field 'thirdSettingTvQqBind'", TextView.class);
    target.thirdSettingTvWxName = Utils.findRequiredViewAsType(source, R.id.thirdSetting_tv_wxName, "field 'thirdSettingTvWxName'", TextView.class);
    target.thirdSettingTvWxBind = Utils.findRequiredViewAsType(source, R.id.thirdSetting_tv_wxBind, "field 'thirdSettingTvWxBind'", TextView.class);
    target.SettingTvWbName = Utils.findRequiredViewAsType(source, R.id.setting_tv_wbName, "field 'SettingTvWbName'", TextView.class);
    target.thirdSettingTvWbBind = Utils.findRequiredViewAsType(source, R.id.thirdSetting_tv_wbBind, "field 'thirdSettingTvWbBind'", TextView.class);
    target.thirdSettingBtnGo = Utils.findRequiredViewAsType(source, R.id.thirdSetting_btn_go, "field 'thirdSettingBtnGo'", Button.class);
    target.thirdSettingIvQQ = Utils.findRequiredViewAsType(source, R.id.thirdSetting_iv_qq, "field 'thirdSettingIvQQ'", ImageView.class);
    target.thirdSettingIvWX = Utils.findRequiredViewAsType(source, R.id.thirdSetting_iv_wx, "field 'thirdSettingIvWX'", ImageView.class);
    target.thirdSettingIvWB = Utils.findRequiredViewAsType(source, R.id.thirdSetting_iv_wb, "field 'thirdSettingIvWB'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThirdSettingActivity target = this.target;
    // Checking and clearing the target first means a repeated unbind fails at once instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the activity holds, so they can be collected with the views;
    // the fields can't be used after this.
    target.toolbar = null;
    target.thirdSettingTvQqName = null;
    target.thirdSettingTvQqBind = null;
    target.thirdSettingTvWxName = null;
    target.thirdSettingTvWxBind = null;
    target.SettingTvWbName = null;
    target.thirdSettingTvWbBind = null;
    target.thirdSettingBtnGo = null;
    target.thirdSettingIvQQ = null;
    target.thirdSettingIvWX = null;
    target.thirdSettingIvWB = null;
  }
}
