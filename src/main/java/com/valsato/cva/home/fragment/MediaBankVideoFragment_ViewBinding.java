/*
 * Binds MediaBankVideoFragment's pull-to-refresh list from the inflated layout by id, failing if
 * that view is absent or of another type, and nulls the field in unbind. A second unbind throws
 * because target is cleared first.
 */
package com.valsato.cva.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;

public class MediaBankVideoFragment_ViewBinding implements Unbinder {
  private MediaBankVideoFragment target;

  public MediaBankVideoFragment_ViewBinding(MediaBankVideoFragment target, View source) {
    this.target = target;

    target.mPtrsvMediaBankVideoRefresh = Utils.findRequiredViewAsType(source, R.id.ptrsv_mediaBank_video_refresh, "field 'mPtrsvMediaBankVideoRefresh'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaBankVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrsvMediaBankVideoRefresh = null;
  }
}
