/*
 * Binds NationalTeamFragment's tab strip, column container and pager from the inflated layout by
 * id, each lookup required and cast to its field's type, and sets all three fields back to null in
 * unbind. Unbind clears target before the fields, so calling it a second time throws
 * IllegalStateException rather than touching the fragment again.
 */
package com.valsato.cva.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;

public class NationalTeamFragment_ViewBinding implements Unbinder {
  private NationalTeamFragment target;

  public NationalTeamFragment_ViewBinding(NationalTeamFragment target, View source) {
    this.target = target;

    target.HomepagerTablayout = Utils.findRequiredViewAsType(source, R.id.homepager_tablayout, "field 'HomepagerTablayout'", XTabLayout.class);
    target.RlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'RlColumn'", RelativeLayout.class);
    target.MViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'MViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NationalTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomepagerTablayout = null;
    target.RlColumn = null;
    target.MViewPager = null;
  }
}
