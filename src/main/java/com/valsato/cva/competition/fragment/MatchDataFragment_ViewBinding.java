/*
 * Connects MatchDataFragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.valsato.cva.competition.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class MatchDataFragment_ViewBinding implements Unbinder {
  private MatchDataFragment target;

  public MatchDataFragment_ViewBinding(MatchDataFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type,
    // findRequiredViewAsType throws, naming the field in its message.
    target.wvFragmentMatchData = Utils.findRequiredViewAsType(source, R.id.wv_fragment_matchData, "field 'wvFragmentMatchData'", WebView.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchDataFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views once the binding is
    // released.
    target.wvFragmentMatchData = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
  }
}
