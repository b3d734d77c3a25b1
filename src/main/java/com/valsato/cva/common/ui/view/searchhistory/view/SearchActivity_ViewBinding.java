/*
 * Binds a SearchActivity's title bar, search box, history panel and history list to its fields,
 * and routes taps on the search and clear buttons to its onViewClicked. The constructor looks up
 * each view in the given tree and fails at once if a required one is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners later. A
 * binding can be cleared only once, because unbind nulls the target before anything else.
 */
package com.valsato.cva.common.ui.view.searchhistory.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

/**
 * SearchActivity的各个View的注册
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private SearchActivity target;

  private View searchTvView;
  private View searchClearTvView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the activity's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mEtSearch'", EditText.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mLvSearchHistory = Utils.findRequiredViewAsType(source, R.id.search_history_lv, "field 'mLvSearchHistory'", ListView.class);

    // Both buttons feed the same onViewClicked and pass it the tapped view; the debouncing
    // listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.search_clear_tv, "method 'onViewClicked'");
    searchClearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    this.target = null;

    target.mTitleBar = null;
    target.mEtSearch = null;
    target.mLlSearchHistory = null;
    target.mLvSearchHistory = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    searchClearTvView.setOnClickListener(null);
    searchClearTvView = null;
  }
}
