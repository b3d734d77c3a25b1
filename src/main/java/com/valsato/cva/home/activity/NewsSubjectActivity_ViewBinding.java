/*
 * Puts the subject news screen's two radio buttons, its pull-to-refresh list and its title bar
 * into NewsSubjectActivity's fields. Clicks on either radio button are routed to onViewClicked.
 * The radio button views are also kept here so unbind can detach their listeners after clearing
 * the activity's fields. Unbind works once, and a second call throws.
 */
package com.valsato.cva.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;

public class NewsSubjectActivity_ViewBinding implements Unbinder {
  private NewsSubjectActivity target;

  private View rbActivityNewsSubjectFemaleView;
  private View rbActivityNewsSubjectMaleView;

  @UiThread
  public NewsSubjectActivity_ViewBinding(NewsSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSubjectActivity_ViewBinding(final NewsSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both in its
    // exception.
    view = Utils.findRequiredView(source, R.id.rb_activity_newsSubject_female, "field 'rbActivityNewsSubjectFemale' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton before the field is assigned.
    target.rbActivityNewsSubjectFemale = Utils.castView(view, R.id.rb_activity_newsSubject_female, "field 'rbActivityNewsSubjectFemale'", RadioButton.class);
    rbActivityNewsSubjectFemaleView = view;
    // The debouncing listener passes the clicked view on, and onViewClicked picks its case from
    // that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_newsSubject_male, "field 'rbActivityNewsSubjectMale' and method 'onViewClicked'");
    target.rbActivityNewsSubjectMale = Utils.castView(view, R.id.rb_activity_newsSubject_male, "field 'rbActivityNewsSubjectMale'", RadioButton.class);
    rbActivityNewsSubjectMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the title bar need no listener, so only their fields are set.
    target.prvActivityNewsSubjectNews = Utils.findRequiredViewAsType(source, R.id.rv_activity_newsSubject_news, "field 'prvActivityNewsSubjectNews'", PullToRefreshRecyclerView.class);
    target.topBarActivityNewsSubject = Utils.findRequiredViewAsType(source, R.id.topBar_activity_newsSubject, "field 'topBarActivityNewsSubject'", TopTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbActivityNewsSubjectFemale = null;
    target.rbActivityNewsSubjectMale = null;
    target.prvActivityNewsSubjectNews = null;
    target.topBarActivityNewsSubject = null;

    // Removing the listeners drops the anonymous classes' hold on the captured final target, which
    // the fields alone would not release.
    rbActivityNewsSubjectFemaleView.setOnClickListener(null);
    rbActivityNewsSubjectFemaleView = null;
    rbActivityNewsSubjectMaleView.setOnClickListener(null);
    rbActivityNewsSubjectMaleView = null;
  }
}
