/*
 * Connects a LoginActivity to its layout. The constructor looks up the title bar, the phone and
 * password fields, the go button, the forgot-password text and the read checkbox by ID, and stores
 * each in the activity's fields. It also routes clicks on the rule and privacy texts to the
 * activity's onViewClicked. unbind reverses this once, clearing the fields and the two click
 * listeners; a second call throws.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

/**
 * LoginActivity的各个View的注册
 */

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by the first unbind, which is how
   * a repeated call is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View registerTvRuleSecondView;
  private View tvPrivacyView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the ID is missing or the view is
    // not of the given type, so the layout must contain all of these views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    target.mLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mLoginEtPhone'", EditText.class);
    target.mLoginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'mLoginEtPwd'", EditText.class);
    target.mLoginBtnGo = Utils.findRequiredViewAsType(source, R.id.login_btn_go, "field 'mLoginBtnGo'", Button.class);
    target.mLoginTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.login_tv_forgetPwd, "field 'mLoginTvForgetPwd'", TextView.class);
    target.loginCbRead = Utils.findRequiredViewAsType(source, R.id.login_cb_read, "field 'loginCbRead'", CheckBox.class);

    // Both texts share one handler; onViewClicked receives the clicked view so it can tell them
    // apart by ID.
    view = Utils.findRequiredView(source, R.id.register_tv_ruleSecond, "method 'onViewClicked'");
    registerTvRuleSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind finds null and
    // throws instead of touching cleared views.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleBar = null;
    target.mLoginEtPhone = null;
    target.mLoginEtPwd = null;
    target.mLoginBtnGo = null;
    target.mLoginTvForgetPwd = null;
    target.loginCbRead = null;


    // Listeners are detached so the views no longer reach the activity through the anonymous
    // handlers.
    registerTvRuleSecondView.setOnClickListener(null);
    registerTvRuleSecondView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
