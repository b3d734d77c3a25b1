/*
 * Looks up RegisterInfoActivityH5's toolbar and WebView by id under a root view, the decor view by
 * default, and assigns them to its fields. unbind clears the fields, and a second unbind throws
 * IllegalStateException. No click handlers are bound here.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class RegisterInfoActivityH5_ViewBinding implements Unbinder {
    private RegisterInfoActivityH5 target;

    public RegisterInfoActivityH5_ViewBinding(RegisterInfoActivityH5 target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterInfoActivityH5_ViewBinding(RegisterInfoActivityH5 target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
        target.wvRegistInfo = Utils.findRequiredViewAsType(source, R.id.wv_regist_info, "field 'wvRegistInfo'", WebView.class);
    }

    @Override
    public void unbind() {
        RegisterInfoActivityH5 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.wvRegistInfo = null;
    }
}
