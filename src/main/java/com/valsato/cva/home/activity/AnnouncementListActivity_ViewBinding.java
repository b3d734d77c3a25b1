/*
 * Binds the three views that the announcement list activity marks with @BindView to its fields.
 * Each view is looked up by id under the given root view, and binding fails with the quoted field
 * name if a view is missing or has the wrong type. The single-argument constructor uses the
 * window's decor view as the root. unbind sets the fields and the stored target to null, and a
 * second call throws because the target is already cleared.
 */
package com.valsato.cva.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshScrollView;
import com.valsato.cva.common.ui.TopTitleBar;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
  private AnnouncementListActivity target;

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    target.mRvAnnouncementList = Utils.findRequiredViewAsType(source, R.id.rv_announcement_list, "field 'mRvAnnouncementList'", RecyclerView.class);
    target.mPtrsvAnnouncementScrollview = Utils.findRequiredViewAsType(source, R.id.ptrsv_announcement_scrollview, "field 'mPtrsvAnnouncementScrollview'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    AnnouncementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvAnnouncementList = null;
    target.mPtrsvAnnouncementScrollview = null;
  }
}
