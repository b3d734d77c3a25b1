/*
 * ButterKnife binding for CompanyActivity. It looks up the title bar and the WebView by id, from
 * the decor view or a given view, stores them in the activity's fields, and nulls them again in
 * unbind.
 */
package com.valsato.cva.cva.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(CompanyActivity target, View source) {
    this.target = target;

    target.TitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'TitleBar'", TopTitleBar.class);
    target.WvCvaCompanyH5 = Utils.findRequiredViewAsType(source, R.id.wv_cva_company_h5, "field 'WvCvaCompanyH5'", WebView.class);
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // Because target is cleared on the first call, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleBar = null;
    target.WvCvaCompanyH5 = null;
  }
}
