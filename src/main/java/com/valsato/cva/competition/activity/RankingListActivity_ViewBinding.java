/*
 * Binds RankingListActivity's WebView and title bar by resource id in the given root view. unbind
 * releases both fields and may run only once.
 */
package com.valsato.cva.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    this.target = target;

    target.wvActivityRankingList = Utils.findRequiredViewAsType(source, R.id.wv_activity_rankingList, "field 'wvActivityRankingList'", WebView.class);
    target.topBarActivityRankingList = Utils.findRequiredViewAsType(source, R.id.topBar_activity_rankingList, "field 'topBarActivityRankingList'", TopTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvActivityRankingList = null;
    target.topBarActivityRankingList = null;
  }
}
