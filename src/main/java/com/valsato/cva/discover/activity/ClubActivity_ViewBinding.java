/*
 * Binds ClubActivity's toolbar and club grid by id from a source view, the window's decor view by
 * default, and clears both activity fields again on unbind.
 */
package com.valsato.cva.discover.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  public ClubActivity_ViewBinding(ClubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubActivity_ViewBinding(ClubActivity target, View source) {
    this.target = target;

    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    // Must succeed before initData runs, since initData uses rvActivityClub right away.
    target.rvActivityClub = Utils.findRequiredViewAsType(source, R.id.rv_activity_club, "field 'rvActivityClub'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClubActivity target = this.target;
    // A repeated unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBar = null;
    target.rvActivityClub = null;
  }
}
