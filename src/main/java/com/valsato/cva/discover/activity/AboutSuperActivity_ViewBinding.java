package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class AboutSuperActivity_ViewBinding implements Unbinder {
  private AboutSuperActivity target;

  public AboutSuperActivity_ViewBinding(AboutSuperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutSuperActivity_ViewBinding(AboutSuperActivity target, View source) {
    this.target = target;

    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    target.aboutSuperVersionTv = Utils.findRequiredViewAsType(source, R.id.about_super_version_tv, "field 'aboutSuperVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutSuperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBar = null;
    target.aboutSuperVersionTv = null;
  }
}
