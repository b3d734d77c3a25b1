/*
 * Assigns each @BindView field of CvaVideoDLActivity from the inflated layout and clears them
 * again on unbind.
 */
package com.valsato.cva.cva.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class CvaVideoDLActivity_ViewBinding implements Unbinder {
  private CvaVideoDLActivity target;

  public CvaVideoDLActivity_ViewBinding(CvaVideoDLActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CvaVideoDLActivity_ViewBinding(CvaVideoDLActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TopTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JCVideoPlayerStandard.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  public void unbind() {
    CvaVideoDLActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvDate = null;
    target.videoplayer = null;
    target.tvAuthorName = null;
  }
}
