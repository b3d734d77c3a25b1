/*
 * Fills the activity's view fields by looking up each layout id in a root view, and sets them back
 * to null when the bindings are cleared. Each lookup throws if the id is missing or the view has
 * another type.
 */
package com.valsato.cva.cva.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.view.PhotoViewPager;

public class CvaPhotoDLActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private CvaPhotoDLActivity target;

  public CvaPhotoDLActivity_ViewBinding(CvaPhotoDLActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CvaPhotoDLActivity_ViewBinding(CvaPhotoDLActivity target, View source) {
    this.target = target;

    // The description string is used in the error message when the view is missing or cannot be
    // cast.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TopTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'viewPagerPhoto'", PhotoViewPager.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.llFrgRoot = Utils.findRequiredViewAsType(source, R.id.ll_frgRoot, "field 'llFrgRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CvaPhotoDLActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDate = null;
    target.viewPagerPhoto = null;
    target.tvImageCount = null;
    target.tvAuthorName = null;
    target.llFrgRoot = null;
  }
}
