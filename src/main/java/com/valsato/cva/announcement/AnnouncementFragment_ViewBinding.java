/*
 * Binds the fragment's three view fields to views found by ID under a given root and clears them
 * on unbind. The constructor must run before the fragment touches those fields. unbind nulls the
 * same three fields and works only once, because it also drops the target reference.
 */
package com.valsato.cva.announcement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshScrollView;
import com.valsato.cva.common.ui.TopTitleBar;

public class AnnouncementFragment_ViewBinding implements Unbinder {
    private AnnouncementFragment target;
    
    
    public AnnouncementFragment_ViewBinding(AnnouncementFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws, naming the field in its message, when the ID is absent or
        // the view is of another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
        target.mRvAnnouncementList = Utils.findRequiredViewAsType(source, R.id.rv_announcement_list, "field 'mRvAnnouncementList'", RecyclerView.class);
        target.mPtrsvAnnouncementScrollview = Utils.findRequiredViewAsType(source, R.id.ptrsv_announcement_scrollview, "field 'mPtrsvAnnouncementScrollview'", PullToRefreshScrollView.class);
    }
    
    @Override
    public void unbind() {
        AnnouncementFragment target = this.target;
        // A second unbind call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        
        target.mTitleBar = null;
        target.mRvAnnouncementList = null;
        target.mPtrsvAnnouncementScrollview = null;
    }
}
