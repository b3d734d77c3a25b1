/*
 * Looks up UserFeedbackActivity's toolbar, feedback EditText and submit TextView by id and stores
 * them in its fields; unbind() sets those three fields back to null. The one-argument constructor
 * searches the whole window's decor view. Each lookup throws IllegalStateException naming the
 * field when the id is missing or the view has another type.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target, View source) {
    this.target = target;

    target.topTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'topTitleBar'", TopTitleBar.class);
    target.sportDismissTeamEdt = Utils.findRequiredViewAsType(source, R.id.sport_dismiss_team_edt, "field 'sportDismissTeamEdt'", EditText.class);
    target.sportDismissTeamTv = Utils.findRequiredViewAsType(source, R.id.sport_dismiss_team_tv, "field 'sportDismissTeamTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind() hits the null check above and throws.
    this.target = null;

    target.topTitleBar = null;
    target.sportDismissTeamEdt = null;
    target.sportDismissTeamTv = null;
  }
}
