/*
 * Binds the WebView and title bar fields of IntroduceActivityH5 from its layout and clears them on
 * unbind.
 */
package com.valsato.cva.cva.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class IntroduceActivityH5_ViewBinding implements Unbinder {
  private IntroduceActivityH5 target;

  public IntroduceActivityH5_ViewBinding(IntroduceActivityH5 target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public IntroduceActivityH5_ViewBinding(IntroduceActivityH5 target, View source) {
    this.target = target;

    target.WvInternetshopH5 = Utils.findRequiredViewAsType(source, R.id.wv_internetshop_h5, "field 'WvInternetshopH5'", WebView.class);
    // Throws if either id is missing from the source view or has another type.
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Toolbar'", TopTitleBar.class);
  }

  @Override
  public void unbind() {
    IntroduceActivityH5 target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WvInternetshopH5 = null;
    target.Toolbar = null;
  }
}
