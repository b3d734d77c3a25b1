/*
 * Binds six views of the media bank layout to the activity's fields by id and nulls them again in
 * unbind. Construction fails at once if any view is missing or has the wrong type. No listeners
 * are set here; the activity wires the tab changes itself.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class MediaBankActivity_ViewBinding implements Unbinder {
  private MediaBankActivity target;

  public MediaBankActivity_ViewBinding(MediaBankActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MediaBankActivity_ViewBinding(MediaBankActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    target.mRbtnMediaBankPicture = Utils.findRequiredViewAsType(source, R.id.rbtn_mediaBank_picture, "field 'mRbtnMediaBankPicture'", RadioButton.class);
    target.mRbtnMediaBankVideo = Utils.findRequiredViewAsType(source, R.id.rbtn_mediaBank_video, "field 'mRbtnMediaBankVideo'", RadioButton.class);
    target.mRbtnMatchBankVideo = Utils.findRequiredViewAsType(source, R.id.rbtn_matchBank_video, "field 'mRbtnMatchBankVideo'", RadioButton.class);
    target.mRgMediaBankTitle = Utils.findRequiredViewAsType(source, R.id.rg_mediaBank_title, "field 'mRgMediaBankTitle'", RadioGroup.class);
    target.mFlMediaBankContent = Utils.findRequiredViewAsType(source, R.id.fl_mediaBank_content, "field 'mFlMediaBankContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MediaBankActivity target = this.target;
    // A second unbind throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRbtnMediaBankPicture = null;
    target.mRbtnMediaBankVideo = null;
    target.mRbtnMatchBankVideo = null;
    target.mRgMediaBankTitle = null;
    target.mFlMediaBankContent = null;
  }
}
