/*
 * Binds MediaBankPictureFragment's pull-to-refresh list from the inflated layout by id, failing if
 * that view is absent or of another type, and nulls the field again in unbind. A second unbind
 * throws because target is cleared before the field.
 */
package com.valsato.cva.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;

public class MediaBankPictureFragment_ViewBinding implements Unbinder {
  private MediaBankPictureFragment target;

  public MediaBankPictureFragment_ViewBinding(MediaBankPictureFragment target, View source) {
    this.target = target;

    target.mPtrsvMediaBankPictureRefresh = Utils.findRequiredViewAsType(source, R.id.ptrsv_mediaBank_picture_refresh, "field 'mPtrsvMediaBankPictureRefresh'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaBankPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrsvMediaBankPictureRefresh = null;
  }
}
