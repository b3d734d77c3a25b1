/*
 * Connects a CVAFragment to its inflated layout. The constructor finds seven views by id, casts
 * each to the declared field type, stores it on the fragment and keeps its own reference to it. It
 * then gives each view a debounced click listener that calls the fragment's onViewClicked. unbind
 * undoes all of this: it clears the fragment's fields and removes every listener. The constructor
 * must run after the layout is inflated, and unbind may be called only once.
 */
package com.valsato.cva.cva.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class CVAFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private CVAFragment target;

  /**
   * These references are separate from the fragment's fields, so unbind can still remove listeners
   * after it has cleared those fields.
   */
  private View titleBarView;
  private View introduceView;
  private View companyView;
  private View shopView;
  private View videoView;
  private View matchVideoView;
  private View photoView;

  public CVAFragment_ViewBinding(final CVAFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.titleBar, "field 'NewsTitleBar' and method 'onViewClicked'");
    // castView checks that the found view is a TopTitleBar and fails with the field description if
    // it is not.
    target.NewsTitleBar = Utils.castView(view, R.id.titleBar, "field 'NewsTitleBar'", TopTitleBar.class);
    this.titleBarView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not start the same
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same find, cast, store and listen steps repeat for each row; only the id, field and
    // stored reference change.
    view = Utils.findRequiredView(source, R.id.ln_introduce, "field 'NewsLnIntroduce' and method 'onViewClicked'");
    target.NewsLnIntroduce = Utils.castView(view, R.id.ln_introduce, "field 'NewsLnIntroduce'", RelativeLayout.class);
    this.introduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_company, "field 'NewsLnCompany' and method 'onViewClicked'");
    target.NewsLnCompany = Utils.castView(view, R.id.ln_company, "field 'NewsLnCompany'", RelativeLayout.class);
    this.companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_shop, "field 'NewsLnShop' and method 'onViewClicked'");
    target.NewsLnShop = Utils.castView(view, R.id.ln_shop, "field 'NewsLnShop'", RelativeLayout.class);
    this.shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_video, "field 'lnVideo' and method 'onViewClicked'");
    target.lnVideo = Utils.castView(view, R.id.ln_video, "field 'lnVideo'", RelativeLayout.class);
    this.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_match_video, "field 'lnMatchVideo' and method 'onViewClicked'");
    target.lnMatchVideo = Utils.castView(view, R.id.ln_match_video, "field 'lnMatchVideo'", RelativeLayout.class);
    this.matchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_photo, "field 'lnPhoto' and method 'onViewClicked'");
    target.lnPhoto = Utils.castView(view, R.id.ln_photo, "field 'lnPhoto'", RelativeLayout.class);
    this.photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first because this.target is cleared just below, before the
    // fields are reset.
    CVAFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer points at views from a layout that is being
    // torn down.
    target.NewsTitleBar = null;
    target.NewsLnIntroduce = null;
    target.NewsLnCompany = null;
    target.NewsLnShop = null;
    target.lnVideo = null;
    target.lnMatchVideo = null;
    target.lnPhoto = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment, from the views.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    introduceView.setOnClickListener(null);
    introduceView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    matchVideoView.setOnClickListener(null);
    matchVideoView = null;
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
