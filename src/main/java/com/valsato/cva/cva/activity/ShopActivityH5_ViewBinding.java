/*
 * Binds the single WebView field of ShopActivityH5 and clears it on unbind.
 */
package com.valsato.cva.cva.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class ShopActivityH5_ViewBinding implements Unbinder {
  private ShopActivityH5 target;

  public ShopActivityH5_ViewBinding(ShopActivityH5 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivityH5_ViewBinding(ShopActivityH5 target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a WebView.
    target.WvInternetshopH5 = Utils.findRequiredViewAsType(source, R.id.wv_internetshop_h5, "field 'WvInternetshopH5'", WebView.class);
  }

  @Override
  public void unbind() {
    ShopActivityH5 target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WvInternetshopH5 = null;
  }
}
