/*
 * Binds PhotoViewActivity's pager and page counter from a root view, and unbind nulls both again.
 * The one-argument constructor searches the activity window's decor view, so setContentView must
 * already have run.
 */
package com.valsato.cva.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.PhotoViewPager;

/**
 * Finds the pager and the counter of PhotoViewActivity. No listeners are attached here.
 */
public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // broken layout fails at bind time rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.photo_view_number_tv, "field 'mTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvNumber = null;
  }
}
