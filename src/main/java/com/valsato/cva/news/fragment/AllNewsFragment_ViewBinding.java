/*
 * Connects AllNewsFragment to its list view: the constructor finds news_fragment_listview in the
 * given root view and stores it in the fragment, and unbind clears that reference.
 */
package com.valsato.cva.news.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;

public class AllNewsFragment_ViewBinding implements Unbinder {
  private AllNewsFragment target;

  public AllNewsFragment_ViewBinding(AllNewsFragment target, View source) {
    this.target = target;

    target.newsFragmentListview = Utils.findRequiredViewAsType(source, R.id.news_fragment_listview, "field 'newsFragmentListview'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    AllNewsFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsFragmentListview = null;
  }
}
