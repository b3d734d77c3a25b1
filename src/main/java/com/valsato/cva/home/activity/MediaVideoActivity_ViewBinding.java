/*
 * Connects MediaVideoActivity's two bound fields to their views and clears them again. The
 * constructor looks up the player and the root layout by id in the source view and assigns them;
 * unbind nulls both fields and its own target.
 */
package com.valsato.cva.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MediaVideoActivity_ViewBinding implements Unbinder {
  private MediaVideoActivity target;

  @UiThread
  public MediaVideoActivity_ViewBinding(MediaVideoActivity target) {
    // With no view given, the lookup searches the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaVideoActivity_ViewBinding(MediaVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the field description in its message when the id is
    // missing or the view has another type.
    target.jcvActivityMediaVideo = Utils.findRequiredViewAsType(source, R.id.jcv_activity_mediaVideo, "field 'jcvActivityMediaVideo'", JCVideoPlayerStandard.class);
    target.rlActivityMediaVideoRoot = Utils.findRequiredViewAsType(source, R.id.rl_activity_mediaVideo_root, "field 'rlActivityMediaVideoRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaVideoActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jcvActivityMediaVideo = null;
    target.rlActivityMediaVideoRoot = null;
  }
}
