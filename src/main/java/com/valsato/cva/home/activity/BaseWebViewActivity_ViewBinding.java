/*
 * Attaches the title bar and web view from the inflated layout to the two fields of a
 * BaseWebViewActivity, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, and a lookup throws if either id is missing or has the wrong type.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    target.topBarActivityPlayerIntroduce = Utils.findRequiredViewAsType(source, R.id.topBar_activity_playerIntroduce, "field 'topBarActivityPlayerIntroduce'", TopTitleBar.class);
    target.wvActivityPlayerIntroduce = Utils.findRequiredViewAsType(source, R.id.wv_activity_playerIntroduce, "field 'wvActivityPlayerIntroduce'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind finds the target already dropped by the first and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityPlayerIntroduce = null;
    target.wvActivityPlayerIntroduce = null;
  }
}
