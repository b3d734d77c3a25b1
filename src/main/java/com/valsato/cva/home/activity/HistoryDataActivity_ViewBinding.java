/*
 * Finds the title bar and web view by id, stores them in HistoryDataActivity, and clears them on
 * unbind; both ids must exist in the layout with the right types, or construction throws.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class HistoryDataActivity_ViewBinding implements Unbinder {
  private HistoryDataActivity target;

  public HistoryDataActivity_ViewBinding(HistoryDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDataActivity_ViewBinding(HistoryDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    HistoryDataActivity target = this.target;
    // A repeated unbind throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview = null;
  }
}
