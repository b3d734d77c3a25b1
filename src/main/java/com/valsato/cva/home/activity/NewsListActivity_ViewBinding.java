/*
 * Puts the news list screen's title bar into NewsListActivity.NewsTitleBar and clears it on
 * unbind. Building with only the activity searches its window decor view. A second unbind throws
 * IllegalStateException.
 */
package com.valsato.cva.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no TopTitleBar under this id.
    target.NewsTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'NewsTitleBar'", TopTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewsTitleBar = null;
  }
}
