/*
 * Binds DownloadAreaActivity's title bar and WebView fields to views in its layout and clears them
 * again on unbind.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class DownloadAreaActivity_ViewBinding implements Unbinder {
  private DownloadAreaActivity target;

  public DownloadAreaActivity_ViewBinding(DownloadAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the id is missing under source or the view has a different class.
   */
  public DownloadAreaActivity_ViewBinding(DownloadAreaActivity target, View source) {
    this.target = target;

    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    target.wvActivityDownload = Utils.findRequiredViewAsType(source, R.id.wv_activity_download, "field 'wvActivityDownload'", WebView.class);
  }

  @Override
  public void unbind() {
    DownloadAreaActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBar = null;
    target.wvActivityDownload = null;
  }
}
