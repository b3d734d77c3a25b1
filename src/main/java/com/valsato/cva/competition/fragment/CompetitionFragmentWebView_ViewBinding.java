/*
 * Binds seven views of a CompetitionFragmentWebView (title bar, web view, network-error and
 * no-data layouts with their text views) into the fragment's fields, then clears them again. The
 * constructor looks each view up by resource id inside the source view; unbind nulls the same
 * fields and may run only once.
 */
package com.valsato.cva.competition.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class CompetitionFragmentWebView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards is what marks the bindings as cleared.
   */
  private CompetitionFragmentWebView target;

  public CompetitionFragmentWebView_ViewBinding(CompetitionFragmentWebView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.topBarFragmentCompetition = Utils.findRequiredViewAsType(source, R.id.topBar_fragment_competition, "field 'topBarFragmentCompetition'", TopTitleBar.class);
    target.wvCompetition = Utils.findRequiredViewAsType(source, R.id.wv_competition, "field 'wvCompetition'", WebView.class);
    target.rlNetError = Utils.findRequiredViewAsType(source, R.id.rl_net_error, "field 'rlNetError'", RelativeLayout.class);
    target.tvInternetError = Utils.findRequiredViewAsType(source, R.id.tv_internet_error, "field 'tvInternetError'", TextView.class);
    target.tvLayoutNetErrorReset = Utils.findRequiredViewAsType(source, R.id.tv_layout_netError_reset, "field 'tvLayoutNetErrorReset'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    target.tvLayoutReload = Utils.findRequiredViewAsType(source, R.id.tv_layout_reload, "field 'tvLayoutReload'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionFragmentWebView target = this.target;
    // A second unbind fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarFragmentCompetition = null;
    target.wvCompetition = null;
    target.rlNetError = null;
    target.tvInternetError = null;
    target.tvLayoutNetErrorReset = null;
    target.rlLayoutNoDataRootLayout = null;
    target.tvLayoutReload = null;
  }
}
