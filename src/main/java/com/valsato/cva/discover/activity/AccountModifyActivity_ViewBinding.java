/*
 * Connects an AccountModifyActivity to its layout: the toolbar view goes into the activity's
 * topTitleBar field, and five row views get click listeners that all forward to the activity's
 * single onClick(View). The constructor looks each view up by id in the source view and fails at
 * once if one is missing. unbind() reverses that work by clearing the activity field, detaching
 * every listener and dropping the kept views. The two calls pair one to one, because unbind()
 * refuses to run a second time.
 */
package com.valsato.cva.discover.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class AccountModifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); the null value is how a repeated unbind()
   * is detected.
   */
  private AccountModifyActivity target;

  /**
   * Each clickable row is kept here only so that unbind() can later remove its listener.
   */
  private View accountModifyInfoTvClick;
  private View accountModifyPwdTvClick;
  private View accountModifyPhoneTvClick;
  private View accountModifyThirdTvClick;
  private View accountModifyLogoutTvClick;

  public AccountModifyActivity_ViewBinding(AccountModifyActivity target) {
    // With no source given, views are searched under the activity window's decor view, so the
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountModifyActivity_ViewBinding(final AccountModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, or if that view is not a TopTitleBar.
    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    view = Utils.findRequiredView(source, R.id.account_modify_info_tv, "method 'onClick'");
    accountModifyInfoTvClick = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // next main-loop pass, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same method, so onClick has to tell them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_pwd_tv, "method 'onClick'");
    accountModifyPwdTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_phone_tv, "method 'onClick'");
    accountModifyPhoneTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_third_tv, "method 'onClick'");
    accountModifyThirdTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_logout_tv, "method 'onClick'");
    accountModifyLogoutTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountModifyActivity target = this.target;
    // A second call lands here because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBar = null;

    // Removing the listener frees the view from the anonymous listener, which holds a reference to
    // the activity.
    accountModifyInfoTvClick.setOnClickListener(null);
    accountModifyInfoTvClick = null;
    accountModifyPwdTvClick.setOnClickListener(null);
    accountModifyPwdTvClick = null;
    accountModifyPhoneTvClick.setOnClickListener(null);
    accountModifyPhoneTvClick = null;
    accountModifyThirdTvClick.setOnClickListener(null);
    accountModifyThirdTvClick = null;
    accountModifyLogoutTvClick.setOnClickListener(null);
    accountModifyLogoutTvClick = null;
  }
}
