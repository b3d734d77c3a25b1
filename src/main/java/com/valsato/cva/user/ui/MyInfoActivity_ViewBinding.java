/*
 * Looks up each view of the personal-info screen in a root view and assigns it to the matching
 * field of a MyInfoActivity, then clears those fields again on unbind. The binding holds its
 * target only between construction and unbind, and a second unbind finds the target gone and
 * throws, so each binding object can be released exactly once.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how unbind detects a repeated call.
   */
  private MyInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window and the content view must already be set.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each lookup throws when the id is absent under source or
   * the view is not of the requested class, and the quoted field name goes into that error
   * message. The first failing lookup stops binding and leaves the later fields unset.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    target.mMyInfoPbProgressBar = Utils.findRequiredViewAsType(source, R.id.myInfo_pb_progressBar, "field 'mMyInfoPbProgressBar'", ProgressBar.class);
    target.mMyInfoTvPercent = Utils.findRequiredViewAsType(source, R.id.myInfo_tv_percent, "field 'mMyInfoTvPercent'", TextView.class);
    target.mMyInfoIvHeadImage = Utils.findRequiredViewAsType(source, R.id.myInfo_iv_headImage, "field 'mMyInfoIvHeadImage'", ImageView.class);
    target.mMyInfoEtName = Utils.findRequiredViewAsType(source, R.id.myInfo_et_name, "field 'mMyInfoEtName'", EditText.class);
    target.mMyInfoLlName = Utils.findRequiredViewAsType(source, R.id.myInfo_ll_name, "field 'mMyInfoLlName'", LinearLayout.class);
    target.mMyInfoRBtnMen = Utils.findRequiredViewAsType(source, R.id.myInfo_rBtn_men, "field 'mMyInfoRBtnMen'", RadioButton.class);
    target.mMyInfoRBtnWomen = Utils.findRequiredViewAsType(source, R.id.myInfo_rBtn_women, "field 'mMyInfoRBtnWomen'", RadioButton.class);
    target.mMyInfoRgGender = Utils.findRequiredViewAsType(source, R.id.myInfo_rg_gender, "field 'mMyInfoRgGender'", RadioGroup.class);
    target.mMyInfoTvBirthday = Utils.findRequiredViewAsType(source, R.id.myInfo_tv_birthday, "field 'mMyInfoTvBirthday'", TextView.class);
    target.mMyInfoLlBirthday = Utils.findRequiredViewAsType(source, R.id.myInfo_ll_birthday, "field 'mMyInfoLlBirthday'", LinearLayout.class);
    target.mMyInfoTvCity = Utils.findRequiredViewAsType(source, R.id.myInfo_tv_city, "field 'mMyInfoTvCity'", TextView.class);
    target.mMyInfoLlCity = Utils.findRequiredViewAsType(source, R.id.myInfo_ll_city, "field 'mMyInfoLlCity'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mMyInfoTvPhone = Utils.findRequiredViewAsType(source, R.id.myInfo_tv_phone, "field 'mMyInfoTvPhone'", TextView.class);
    target.mMyInfoLlPhone = Utils.findRequiredViewAsType(source, R.id.myInfo_ll_phone, "field 'mMyInfoLlPhone'", LinearLayout.class);
    target.mMyInfoEtSignature = Utils.findRequiredViewAsType(source, R.id.myInfo_et_signature, "field 'mMyInfoEtSignature'", EditText.class);
    // This container is a required view like all the others, so a layout without this id makes the
    // constructor throw.
    target.mActivityReviseUserInfo = Utils.findRequiredViewAsType(source, R.id.activity_revise_user_info, "field 'mActivityReviseUserInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared so the views can still be nulled on the
    // target after this.target is reset.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity keeps no views after unbinding, and these fields
    // must be bound again before any further use.
    target.mTitleBar = null;
    target.mMyInfoPbProgressBar = null;
    target.mMyInfoTvPercent = null;
    target.mMyInfoIvHeadImage = null;
    target.mMyInfoEtName = null;
    target.mMyInfoLlName = null;
    target.mMyInfoRBtnMen = null;
    target.mMyInfoRBtnWomen = null;
    target.mMyInfoRgGender = null;
    target.mMyInfoTvBirthday = null;
    target.mMyInfoLlBirthday = null;
    target.mMyInfoTvCity = null;
    target.mMyInfoLlCity = null;
    target.mTextView = null;
    target.mMyInfoTvPhone = null;
    target.mMyInfoLlPhone = null;
    target.mMyInfoEtSignature = null;
    target.mActivityReviseUserInfo = null;
  }
}
