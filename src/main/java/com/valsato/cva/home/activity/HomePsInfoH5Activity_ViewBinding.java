/*
 * Binds the activity's WebView and toolbar fields to the views with the matching ids, and clears
 * them again on unbind. The one-argument constructor looks the views up from the activity window's
 * decor view.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class HomePsInfoH5Activity_ViewBinding implements Unbinder {
    private HomePsInfoH5Activity target;

    public HomePsInfoH5Activity_ViewBinding(HomePsInfoH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomePsInfoH5Activity_ViewBinding(HomePsInfoH5Activity target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view has the wrong type.
        target.WvInternetshopH5 = Utils.findRequiredViewAsType(source, R.id.wv_internetshop_h5, "field 'WvInternetshopH5'", WebView.class);
        target.Toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Toolbar'", TopTitleBar.class);
    }

    @Override
    public void unbind() {
        HomePsInfoH5Activity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.WvInternetshopH5 = null;
        target.Toolbar = null;
    }
}
