/*
 * Puts the news details screen's video player, web view, recycler view, title bar and two linear
 * layouts into the activity's fields, and clears them again under ButterKnife's Unbinder contract.
 * The view tree is searched once, at construction. After that, unbind may be called only once.
 */
package com.valsato.cva.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  private NewsDetailsActivity target;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a mismatched layout
    // fails here at bind time.
    target.Videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'Videoplayer'", JCVideoPlayerStandard.class);
    target.WvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'WvNewsDetail'", WebView.class);
    target.RcDown = Utils.findRequiredViewAsType(source, R.id.rc_down, "field 'RcDown'", RecyclerView.class);
    target.Toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Toolbar'", TopTitleBar.class);
    target.frgRoot = Utils.findRequiredViewAsType(source, R.id.frg_root, "field 'frgRoot'", LinearLayout.class);
    target.LinDowm = Utils.findRequiredViewAsType(source, R.id.lin_dowm, "field 'LinDowm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second call finds null and throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Videoplayer = null;
    target.WvNewsDetail = null;
    target.RcDown = null;
    target.Toolbar = null;
    target.frgRoot = null;
    target.LinDowm = null;
  }
}
