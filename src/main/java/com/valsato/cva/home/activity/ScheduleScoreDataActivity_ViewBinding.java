/*
 * Connects the five annotated view fields of ScheduleScoreDataActivity to views in its layout by
 * id, and registers no click handlers. The one-argument constructor searches from the window's
 * decor view. unbind clears the fields once and throws on a second call, so each binding instance
 * can be released only one time.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ScheduleScoreDataActivity_ViewBinding implements Unbinder {
  private ScheduleScoreDataActivity target;

  public ScheduleScoreDataActivity_ViewBinding(ScheduleScoreDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleScoreDataActivity_ViewBinding(ScheduleScoreDataActivity target, View source) {
    this.target = target;

    target.topBarActivityScheduleScoreData = Utils.findRequiredViewAsType(source, R.id.topBar_activity_scheduleScoreData, "field 'topBarActivityScheduleScoreData'", TopTitleBar.class);
    // Each lookup also checks the view's class, so if the layout changes an id to another view
    // type, binding fails here rather than later.
    target.wvActivityScheduleScoreData = Utils.findRequiredViewAsType(source, R.id.wv_activity_scheduleScoreData, "field 'wvActivityScheduleScoreData'", WebView.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleScoreDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityScheduleScoreData = null;
    target.wvActivityScheduleScoreData = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
  }
}
