/*
 * Binds the activity's title bar and RecyclerView fields to the views with the matching ids, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.valsato.cva.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class HomeOthersListActivity_ViewBinding implements Unbinder {
    private HomeOthersListActivity target;

    public HomeOthersListActivity_ViewBinding(HomeOthersListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeOthersListActivity_ViewBinding(HomeOthersListActivity target, View source) {
        this.target = target;

        target.TitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'TitleBar'", TopTitleBar.class);
        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.OthersListListview = Utils.findRequiredViewAsType(source, R.id.others_list_listview, "field 'OthersListListview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeOthersListActivity target = this.target;
        // Only one unbind is allowed; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TitleBar = null;
        target.OthersListListview = null;
    }
}
