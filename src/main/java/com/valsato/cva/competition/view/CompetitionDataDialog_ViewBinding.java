/*
 * Binds the dialog's view fields and click handler to views inside a source view, then releases
 * them again. The constructor looks up every annotated id, fails if one is missing or has the
 * wrong type, and installs a click listener on the root layout. unbind clears those fields and the
 * listener, and it may be called only once per binding.
 */
package com.valsato.cva.competition.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;

public class CompetitionDataDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second call to unbind sees the null and throws.
   */
  private CompetitionDataDialog target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View rootView;

  public CompetitionDataDialog_ViewBinding(CompetitionDataDialog target) {
    // With no explicit source, the dialog window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionDataDialog_ViewBinding(final CompetitionDataDialog target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts the view; the description string names the
    // field in the exception thrown when the view is absent or has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSmashScore = Utils.findRequiredViewAsType(source, R.id.tv_smash_score, "field 'mTvSmashScore'", TextView.class);
    target.mTvSmashFault = Utils.findRequiredViewAsType(source, R.id.tv_smash_fault, "field 'mTvSmashFault'", TextView.class);
    target.mTvSmashNormal = Utils.findRequiredViewAsType(source, R.id.tv_smash_normal, "field 'mTvSmashNormal'", TextView.class);
    target.mTvBlockScore = Utils.findRequiredViewAsType(source, R.id.tv_block_score, "field 'mTvBlockScore'", TextView.class);
    target.mTvBlockFault = Utils.findRequiredViewAsType(source, R.id.tv_block_fault, "field 'mTvBlockFault'", TextView.class);
    target.mTvBlockNormal = Utils.findRequiredViewAsType(source, R.id.tv_block_normal, "field 'mTvBlockNormal'", TextView.class);
    target.mTvServeScore = Utils.findRequiredViewAsType(source, R.id.tv_serve_score, "field 'mTvServeScore'", TextView.class);
    target.mTvServeFault = Utils.findRequiredViewAsType(source, R.id.tv_serve_fault, "field 'mTvServeFault'", TextView.class);
    target.mTvServeNormal = Utils.findRequiredViewAsType(source, R.id.tv_serve_normal, "field 'mTvServeNormal'", TextView.class);
    target.mTvDefendScore = Utils.findRequiredViewAsType(source, R.id.tv_defend_score, "field 'mTvDefendScore'", TextView.class);
    target.mTvDefendFault = Utils.findRequiredViewAsType(source, R.id.tv_defend_fault, "field 'mTvDefendFault'", TextView.class);
    target.mTvDefendNormal = Utils.findRequiredViewAsType(source, R.id.tv_defend_normal, "field 'mTvDefendNormal'", TextView.class);
    target.mTvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'mTvPassScore'", TextView.class);
    target.mTvPassFault = Utils.findRequiredViewAsType(source, R.id.tv_pass_fault, "field 'mTvPassFault'", TextView.class);
    target.mTvPassNormal = Utils.findRequiredViewAsType(source, R.id.tv_pass_normal, "field 'mTvPassNormal'", TextView.class);
    target.mTvReceiveScore = Utils.findRequiredViewAsType(source, R.id.tv_receive_score, "field 'mTvReceiveScore'", TextView.class);
    target.mTvReceiveFault = Utils.findRequiredViewAsType(source, R.id.tv_receive_fault, "field 'mTvReceiveFault'", TextView.class);
    target.mTvReceiveNormal = Utils.findRequiredViewAsType(source, R.id.tv_receive_normal, "field 'mTvReceiveNormal'", TextView.class);
    View view;
    // The root view is looked up once and serves both as the mRootView field and as the click
    // target, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView' and method 'onViewClicked'");
    target.mRootView = Utils.castView(view, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
    rootView = view;
    // The debouncing listener ignores clicks that arrive before it has reset after the previous
    // one, so a quick double tap calls dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Both of these are required as well; a layout without them stops the constructor here, after
    // the listener is already attached.
    target.mLlPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'mLlPosition'", LinearLayout.class);
    target.mCirivTop = Utils.findRequiredViewAsType(source, R.id.ciriv_top, "field 'mCirivTop'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated call throws instead of
    // clearing the fields again.
    CompetitionDataDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the dialog's references to the view tree.
    target.mTvTitle = null;
    target.mTvSmashScore = null;
    target.mTvSmashFault = null;
    target.mTvSmashNormal = null;
    target.mTvBlockScore = null;
    target.mTvBlockFault = null;
    target.mTvBlockNormal = null;
    target.mTvServeScore = null;
    target.mTvServeFault = null;
    target.mTvServeNormal = null;
    target.mTvDefendScore = null;
    target.mTvDefendFault = null;
    target.mTvDefendNormal = null;
    target.mTvPassScore = null;
    target.mTvPassFault = null;
    target.mTvPassNormal = null;
    target.mTvReceiveScore = null;
    target.mTvReceiveFault = null;
    target.mTvReceiveNormal = null;
    target.mRootView = null;
    target.mLlPosition = null;
    target.mCirivTop = null;

    // Removing the listener stops later taps on the root from reaching the dialog after unbinding.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
