/*
 * Connects ChangePhoneActivity's six view fields, including the two input fields and the two
 * TextViews used as buttons, to views in its layout, and clears them on unbind. Each lookup uses
 * the resource id under the root view, casts to the field's declared type and reports the quoted
 * field name if the view is absent or of another type.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // The lookups are independent, but a failed one throws, leaving the fields after it
    // unassigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.changePhoneTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.changePhone_tv_phoneNum, "field 'changePhoneTvPhoneNum'", TextView.class);
    target.changePhoneEtMobile = Utils.findRequiredViewAsType(source, R.id.changePhone_et_mobile, "field 'changePhoneEtMobile'", EditText.class);
    target.changePhoneEtVertification = Utils.findRequiredViewAsType(source, R.id.changePhone_et_vertification, "field 'changePhoneEtVertification'", EditText.class);
    target.changePhoneTvGetCode = Utils.findRequiredViewAsType(source, R.id.changePhone_tv_getCode, "field 'changePhoneTvGetCode'", TextView.class);
    target.changePhoneTvGo = Utils.findRequiredViewAsType(source, R.id.changePhone_tv_go, "field 'changePhoneTvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind twice throws; clearing target first makes the first call final.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the countdown callbacks in ChangePhoneActivity detect a torn-down
    // view and skip their updates.
    target.toolbar = null;
    target.changePhoneTvPhoneNum = null;
    target.changePhoneEtMobile = null;
    target.changePhoneEtVertification = null;
    target.changePhoneTvGetCode = null;
    target.changePhoneTvGo = null;
  }
}
