/*
 * Binds six view fields of the notice details activity to views by ID and clears them in unbind.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must be set first, while the two-argument one takes any root. findRequiredViewAsType throws,
 * naming the field, when an ID is missing or the view has another type. unbind drops the target
 * and nulls every bound field, and a second call throws.
 */
package com.valsato.cva.announcement.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class AnnoucementDetailsActivity_ViewBinding implements Unbinder {
    private AnnoucementDetailsActivity target;
    
    public AnnoucementDetailsActivity_ViewBinding(AnnoucementDetailsActivity target) {
        // The decor view holds the whole window, so every view in the activity layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }
    
    public AnnoucementDetailsActivity_ViewBinding(AnnoucementDetailsActivity target, View source) {
        this.target = target;
        
        target.Videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'Videoplayer'", JCVideoPlayerStandard.class);
        target.WvNewsDetail = Utils.findRequiredViewAsType(source, R.id.wv_news_detail, "field 'WvNewsDetail'", WebView.class);
        target.RcDown = Utils.findRequiredViewAsType(source, R.id.rc_down, "field 'RcDown'", RecyclerView.class);
        target.Toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Toolbar'", TopTitleBar.class);
        target.frgRoot = Utils.findRequiredViewAsType(source, R.id.frg_root, "field 'frgRoot'", LinearLayout.class);
        // linkDownLl is the download section whose visibility initFiles sets.
        target.linkDownLl = Utils.findRequiredViewAsType(source,R.id.lin_dowm,"field 'linkDownLl'",LinearLayout.class);
    }
    
    @Override
    public void unbind() {
        AnnoucementDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.Videoplayer = null;
        target.WvNewsDetail = null;
        target.RcDown = null;
        target.Toolbar = null;
        target.frgRoot = null;
        target.linkDownLl = null;
    }
}
