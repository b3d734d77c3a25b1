/*
 * Connects ClassificaNewsFragment to its three views. The constructor finds the tab layout, the
 * column container and the view pager in the root view by id and assigns them to the fragment's
 * fields. unbind sets all three fields to null. Each lookup uses ButterKnife's required-view call,
 * which throws when the id is missing instead of leaving a null field.
 */
package com.valsato.cva.news.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;

public class ClassificaNewsFragment_ViewBinding implements Unbinder {
  private ClassificaNewsFragment target;

  public ClassificaNewsFragment_ViewBinding(ClassificaNewsFragment target, View source) {
    this.target = target;

    target.HomepagerTablayout = Utils.findRequiredViewAsType(source, R.id.homepager_tablayout, "field 'HomepagerTablayout'", XTabLayout.class);
    target.RlColumn = Utils.findRequiredViewAsType(source, R.id.rl_column, "field 'RlColumn'", RelativeLayout.class);
    target.MViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'MViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClassificaNewsFragment target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HomepagerTablayout = null;
    target.RlColumn = null;
    target.MViewPager = null;
  }
}
