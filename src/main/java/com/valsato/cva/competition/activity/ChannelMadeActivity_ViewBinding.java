/*
 * Binds ChannelMadeActivity's three views by resource id. The constructor looks each view up in
 * the given root and assigns it to the activity field, and a missing or wrongly typed view fails
 * the lookup. unbind sets those fields back to null.
 */
package com.valsato.cva.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ChannelMadeActivity_ViewBinding implements Unbinder {
  private ChannelMadeActivity target;

  @UiThread
  public ChannelMadeActivity_ViewBinding(ChannelMadeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelMadeActivity_ViewBinding(ChannelMadeActivity target, View source) {
    this.target = target;

    target.topBarActivityChannelMade = Utils.findRequiredViewAsType(source, R.id.topBar_activity_channelMade, "field 'topBarActivityChannelMade'", TopTitleBar.class);
    target.rvActivityChannelMadeAttention = Utils.findRequiredViewAsType(source, R.id.rv_activity_channelMade_attention, "field 'rvActivityChannelMadeAttention'", RecyclerView.class);
    target.rvActivityChannelMadeUnAttention = Utils.findRequiredViewAsType(source, R.id.rv_activity_channelMade_unAttention, "field 'rvActivityChannelMadeUnAttention'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelMadeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityChannelMade = null;
    target.rvActivityChannelMadeAttention = null;
    target.rvActivityChannelMadeUnAttention = null;
  }
}
