/*
 * Looks up the title bar and web view by id in the activity's view tree, stores them in the
 * CommonWebviewActivity fields, and nulls those fields again on unbind. A lookup throws when a
 * view is missing or of the wrong type, so the layout must contain both ids.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class CommonWebviewActivity_ViewBinding implements Unbinder {
  private CommonWebviewActivity target;

  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target, View source) {
    this.target = target;

    target.topBarActivityPlayerIntroduce = Utils.findRequiredViewAsType(source, R.id.topBar_activity_playerIntroduce, "field 'topBarActivityPlayerIntroduce'", TopTitleBar.class);
    target.wvActivityPlayerIntroduce = Utils.findRequiredViewAsType(source, R.id.wv_activity_playerIntroduce, "field 'wvActivityPlayerIntroduce'", WebView.class);
  }

  @Override
  public void unbind() {
    CommonWebviewActivity target = this.target;
    // Unbinding twice is rejected: the first call drops the target, so a second one finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityPlayerIntroduce = null;
    target.wvActivityPlayerIntroduce = null;
  }
}
