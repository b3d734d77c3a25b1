/*
 * ButterKnife binding for CVAVideoActivity. It finds the title bar and the rv_activity_cva_video
 * list by id, in the decor view or a supplied view, and assigns them to the activity's fields.
 * unbind releases them.
 */
package com.valsato.cva.cva.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;

public class CVAVideoActivity_ViewBinding implements Unbinder {
  private CVAVideoActivity target;

  public CVAVideoActivity_ViewBinding(CVAVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CVAVideoActivity_ViewBinding(CVAVideoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TopTitleBar.class);
    target.rvActivityCvaVideo = Utils.findRequiredViewAsType(source, R.id.rv_activity_cva_video, "field 'rvActivityCvaVideo'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CVAVideoActivity target = this.target;
    // The first unbind clears target, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvActivityCvaVideo = null;
  }
}
