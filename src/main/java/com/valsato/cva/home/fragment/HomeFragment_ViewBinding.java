/*
 * Connects a HomeFragment to its inflated layout: the constructor finds four views by resource id,
 * casts each to its field's type and stores it in the fragment; unbind later sets the same four
 * fields back to null. Every lookup is required, so the view passed in must hold all four ids.
 * Unbind works once, because it clears target first and a second call then throws.
 */
package com.valsato.cva.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.NewsTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'NewsTitleBar'", TopTitleBar.class);
    target.NewsHomepagerTablayout = Utils.findRequiredViewAsType(source, R.id.homepager_tablayout, "field 'NewsHomepagerTablayout'", XTabLayout.class);
    target.NewsMViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'NewsMViewPager'", ViewPager.class);
    target.ImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'ImgBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NewsTitleBar = null;
    target.NewsHomepagerTablayout = null;
    target.NewsMViewPager = null;
    target.ImgBackground = null;
  }
}
