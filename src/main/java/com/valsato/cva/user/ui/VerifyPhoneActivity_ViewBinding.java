/*
 * Connects VerifyPhoneActivity's annotated fields to views found by id under a source view, which
 * defaults to the window's decor view. It also routes clicks on the agreement and privacy labels
 * to onViewClicked. Each lookup is required, so a missing id or a wrong view type fails during
 * construction. unbind reverses the work: it nulls the target's view fields and detaches the two
 * click listeners. A second call to unbind throws, because the first call clears the target
 * reference.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view; tvPrivacyClick serves the same
   * purpose for the privacy label.
   */
  private View tvAgreementClick;

  private View tvPrivacyClick;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
    target.mVerifyPhoneEtPhone = Utils.findRequiredViewAsType(source, R.id.verifyPhone_et_phone, "field 'mVerifyPhoneEtPhone'", EditText.class);
    target.mVerifyPhoneTvVerification = Utils.findRequiredViewAsType(source, R.id.verifyPhone_tv_verification, "field 'mVerifyPhoneTvVerification'", TextView.class);
    target.mVerifyPhoneEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.verifyPhone_et_verificationCode, "field 'mVerifyPhoneEtVerificationCode'", EditText.class);
    target.mVerifyPhoneBtnGo = Utils.findRequiredViewAsType(source, R.id.verifyPhone_btn_go, "field 'mVerifyPhoneBtnGo'", Button.class);
    // One lookup serves both the field and the click listener, so the error description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClick = view;
    // DebouncingOnClickListener calls doClick for the click, and doClick passes the clicked view
    // to onViewClicked, where the switch on its id chooses the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // Makes unbind usable only once; this.target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mVerifyPhoneEtPhone = null;
    target.mVerifyPhoneTvVerification = null;
    target.mVerifyPhoneEtVerificationCode = null;
    target.mVerifyPhoneBtnGo = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;

    // Listeners are removed through the views stored here rather than the target's fields, which
    // have already been set to null above.
    tvAgreementClick.setOnClickListener(null);
    tvAgreementClick = null;
    tvPrivacyClick.setOnClickListener(null);
    tvPrivacyClick = null;
  }
}
