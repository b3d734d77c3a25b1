/*
 * Fills in, and later clears, the four view fields of a ChannelMadeAdapter.ChannelMadeViewHolder.
 * The constructor looks each view up by id under the given item view and casts it to the field's
 * type. unbind then drops the holder reference and nulls those same fields, and it may run only
 * once per binding.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class ChannelMadeAdapter$ChannelMadeViewHolder_ViewBinding implements Unbinder {
  private ChannelMadeAdapter.ChannelMadeViewHolder target;

  public ChannelMadeAdapter$ChannelMadeViewHolder_ViewBinding(
      ChannelMadeAdapter.ChannelMadeViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout that lacks the id, or has another
    // view type there, fails here when the holder is built.
    target.ivItemActivityChannelMadeChannel = Utils.findRequiredViewAsType(source, R.id.iv_item_activityChannelMade_channel, "field 'ivItemActivityChannelMadeChannel'", ImageView.class);
    target.ivItemActivityChannelMadeAdd = Utils.findRequiredViewAsType(source, R.id.iv_item_activityChannelMade_add, "field 'ivItemActivityChannelMadeAdd'", ImageView.class);
    target.rlItemActivityChannelMadeRoot = Utils.findRequiredViewAsType(source, R.id.rl_item_activityChannelMade_root, "field 'rlItemActivityChannelMadeRoot'", RelativeLayout.class);
    target.tvItemActivityChannelMadeChannel = Utils.findRequiredViewAsType(source, R.id.tv_item_activityChannelMade_channel, "field 'tvItemActivityChannelMadeChannel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelMadeAdapter.ChannelMadeViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemActivityChannelMadeChannel = null;
    target.ivItemActivityChannelMadeAdd = null;
    target.rlItemActivityChannelMadeRoot = null;
    target.tvItemActivityChannelMadeChannel = null;
  }
}
