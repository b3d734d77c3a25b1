/*
 * Binds the title bar, page counter text, photo pager and root layout of the picture detail screen
 * to the activity's fields, and nulls them in unbind. Construction throws if any view is missing
 * or has the wrong type, and unbind can be called only once.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.view.PhotoViewPager;

public class MediaPictureDetailActivity_ViewBinding implements Unbinder {
  private MediaPictureDetailActivity target;

  public MediaPictureDetailActivity_ViewBinding(MediaPictureDetailActivity target) {
    // The decor view is the search root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MediaPictureDetailActivity_ViewBinding(MediaPictureDetailActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    target.mTvPictureDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_pictureDetail_number, "field 'mTvPictureDetailNumber'", TextView.class);
    // The type check means this id must be a PhotoViewPager in the layout, not a plain ViewPager.
    target.mViewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'mViewPagerPhoto'", PhotoViewPager.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MediaPictureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvPictureDetailNumber = null;
    target.mViewPagerPhoto = null;
    target.mRootView = null;
  }
}
