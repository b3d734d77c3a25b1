/*
 * Wires ClubDetailsActivity's two annotated fields to the views in its layout, and clears them
 * again on unbind.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ClubDetailsActivity_ViewBinding implements Unbinder {
  private ClubDetailsActivity target;

  public ClubDetailsActivity_ViewBinding(ClubDetailsActivity target) {
    // With no source view given, the activity window's decor view is searched, so the whole layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  public ClubDetailsActivity_ViewBinding(ClubDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the view is missing or has another type, so a mismatch
    // shows up at once rather than as a later null.
    target.topBarActivityClubDetails = Utils.findRequiredViewAsType(source, R.id.topBar_activity_clubDetails, "field 'topBarActivityClubDetails'", TopTitleBar.class);
    target.wvActivityClubDetails = Utils.findRequiredViewAsType(source, R.id.wv_activity_clubDetails, "field 'wvActivityClubDetails'", WebView.class);
  }

  @Override
  public void unbind() {
    ClubDetailsActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityClubDetails = null;
    target.wvActivityClubDetails = null;
  }
}
