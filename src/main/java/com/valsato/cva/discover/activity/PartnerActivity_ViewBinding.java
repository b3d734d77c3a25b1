/*
 * Binds PartnerActivity's title bar and RecyclerView fields to views in its layout and clears them
 * again on unbind.
 */
package com.valsato.cva.discover.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerActivity_ViewBinding(PartnerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    // Throws if the id is missing under source or the view is not a RecyclerView.
    target.rvActivityUniteNetHezuo = Utils.findRequiredViewAsType(source, R.id.rv_activity_uniteNet_hezuo, "field 'rvActivityUniteNetHezuo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnerActivity target = this.target;
    // Clearing target here makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvActivityUniteNetHezuo = null;
  }
}
