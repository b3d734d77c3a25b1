/*
 * ButterKnife binding for CVAPhotoActivity. The constructors look up the title bar and the
 * pull-to-refresh list by id, from the window's decor view or from a given view, and write them
 * into the activity's fields. unbind sets both fields back to null.
 */
package com.valsato.cva.cva.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;

public class CVAPhotoActivity_ViewBinding implements Unbinder {
  private CVAPhotoActivity target;

  public CVAPhotoActivity_ViewBinding(CVAPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CVAPhotoActivity_ViewBinding(CVAPhotoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TopTitleBar.class);
    target.rvActivityCvaPhoto = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_recycler_view, "field 'rvActivityCvaPhoto'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    CVAPhotoActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvActivityCvaPhoto = null;
  }
}
