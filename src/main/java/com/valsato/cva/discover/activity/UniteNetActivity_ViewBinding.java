/*
 * Fills UniteNetActivity's toolbar and RecyclerView fields from the layout and clears them again
 * in unbind(). The one-argument constructor searches the window's decor view. Each lookup throws
 * if its id is missing or the view has the wrong type, and a second unbind() throws
 * IllegalStateException.
 */
package com.valsato.cva.discover.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class UniteNetActivity_ViewBinding implements Unbinder {
  private UniteNetActivity target;

  public UniteNetActivity_ViewBinding(UniteNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UniteNetActivity_ViewBinding(UniteNetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.rvActivityUniteNetHezuo = Utils.findRequiredViewAsType(source, R.id.rv_activity_uniteNet_hezuo, "field 'rvActivityUniteNetHezuo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UniteNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the null check above.
    this.target = null;

    target.toolbar = null;
    target.rvActivityUniteNetHezuo = null;
  }
}
