/*
 * ButterKnife binding for AllHomeFragmentPlus. The constructor finds the pull-to-refresh list in
 * the inflated view and stores it in the fragment. unbind clears that field and forgets the
 * fragment, so a second unbind throws instead of running twice.
 */
package com.valsato.cva.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;

public class AllHomeFragmentPlus_ViewBinding implements Unbinder {
  private AllHomeFragmentPlus target;

  public AllHomeFragmentPlus_ViewBinding(AllHomeFragmentPlus target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a PullToRefreshListView; the quoted text names
    // the field in that error.
    target.lvFragmentAllHomePlus = Utils.findRequiredViewAsType(source, R.id.lv_fragment_allHomePlus, "field 'lvFragmentAllHomePlus'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    AllHomeFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFragmentAllHomePlus = null;
  }
}
