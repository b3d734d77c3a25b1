/*
 * Connects a SettingActivity to its layout. The constructor looks up each view by id, stores most
 * of them into the activity's fields, and sends clicks on ten views to the activity's single
 * onClick(View) through debouncing listeners. unbind() reverses this: it nulls the activity's
 * twelve view fields and detaches all ten listeners, and it may run only once per binding. Every
 * lookup is required, so the constructor only succeeds once the activity's layout containing all
 * these ids is in place.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private SettingActivity target;

  /**
   * These ten fields keep the views that carry click listeners, so unbind() can detach the
   * listeners later; each listener holds a reference to the activity.
   */
  private View userFeedbackRlClick;
  private View gradeRlClick;
  private View clearCacheRlClick;
  private View recommendFriendRlClick;
  private View aboutUsRlClick;
  private View aboutSuperRlClick;
  private View settingBtnExitClick;
  private View settingTvAuthorityClick;
  private View settingTvServiceAgreementClick;
  private View settingTvPrivacyClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field or method when the id
    // is absent; the AsType form also throws when the view is of another class.
    target.userFeedbackTv = Utils.findRequiredViewAsType(source, R.id.user_feedback_tv, "field 'userFeedbackTv'", TextView.class);
    // A view bound to both a field and the click method is fetched once as a plain View, cast for
    // the field, and reused for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.user_feedback_rl, "field 'userFeedbackRl' and method 'onClick'");
    target.userFeedbackRl = Utils.castView(view, R.id.user_feedback_rl, "field 'userFeedbackRl'", RelativeLayout.class);
    userFeedbackRlClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before its reset is
    // posted back to the main thread, so a fast double tap reaches onClick once; every listener
    // here forwards to the same target.onClick(p0), so the activity must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_rl, "field 'gradeRl' and method 'onClick'");
    target.gradeRl = Utils.castView(view, R.id.grade_rl, "field 'gradeRl'", RelativeLayout.class);
    gradeRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clearCacheTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_tv, "field 'clearCacheTv'", TextView.class);
    target.clearCacheNumTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_num_tv, "field 'clearCacheNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_rl, "field 'clearCacheRl' and method 'onClick'");
    target.clearCacheRl = Utils.castView(view, R.id.clear_cache_rl, "field 'clearCacheRl'", RelativeLayout.class);
    clearCacheRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_friend_rl, "field 'recommendFriendRl' and method 'onClick'");
    target.recommendFriendRl = Utils.castView(view, R.id.recommend_friend_rl, "field 'recommendFriendRl'", RelativeLayout.class);
    recommendFriendRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rl, "field 'aboutUsRl' and method 'onClick'");
    target.aboutUsRl = Utils.castView(view, R.id.about_us_rl, "field 'aboutUsRl'", RelativeLayout.class);
    aboutUsRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout, toolbar and version text are bound as fields only and get no click
    // listener.
    target.mActivityMySetting = Utils.findRequiredViewAsType(source, R.id.activity_my_setting, "field 'mActivityMySetting'", LinearLayout.class);
    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    target.mSettingTvVersion = Utils.findRequiredViewAsType(source, R.id.setting_tv_version, "field 'mSettingTvVersion'", TextView.class);
    // The remaining five views get only a click listener; no activity field holds them, so the
    // activity sees them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.about_super_rl, "method 'onClick'");
    aboutSuperRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn_exit, "method 'onClick'");
    settingBtnExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_authority, "method 'onClick'");
    settingTvAuthorityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_Service_Agreement, "method 'onClick'");
    settingTvServiceAgreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv_privacy, "method 'onClick'");
    settingTvPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call finds null and throws instead of nulling
   * fields and listeners again.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twelve view fields the constructor set, so the activity stops referring to the
    // views after unbinding.
    target.userFeedbackTv = null;
    target.userFeedbackRl = null;
    target.gradeTv = null;
    target.gradeRl = null;
    target.clearCacheTv = null;
    target.clearCacheNumTv = null;
    target.clearCacheRl = null;
    target.recommendFriendRl = null;
    target.aboutUsRl = null;
    target.mActivityMySetting = null;
    target.topTitleBar = null;
    target.mSettingTvVersion = null;

    // Each listener is removed before its view field is nulled; the reverse order would throw a
    // NullPointerException, and for the five click-only views this field is the only handle the
    // binding has.
    userFeedbackRlClick.setOnClickListener(null);
    userFeedbackRlClick = null;
    gradeRlClick.setOnClickListener(null);
    gradeRlClick = null;
    clearCacheRlClick.setOnClickListener(null);
    clearCacheRlClick = null;
    recommendFriendRlClick.setOnClickListener(null);
    recommendFriendRlClick = null;
    aboutUsRlClick.setOnClickListener(null);
    aboutUsRlClick = null;
    aboutSuperRlClick.setOnClickListener(null);
    aboutSuperRlClick = null;
    settingBtnExitClick.setOnClickListener(null);
    settingBtnExitClick = null;
    settingTvAuthorityClick.setOnClickListener(null);
    settingTvAuthorityClick = null;
    settingTvServiceAgreementClick.setOnClickListener(null);
    settingTvServiceAgreementClick = null;
    settingTvPrivacyClick.setOnClickListener(null);
    settingTvPrivacyClick = null;
  }
}
