/*
 * Wires RegisterActivity's annotated fields and its onViewClicked handler to views looked up by id
 * under a root view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is "required" and fails with the given field
 * description when the id is absent or of another type. The two click views are kept in fields
 * only so unbind can detach their listeners.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * The same view object as target.registerTvRuleSecond, kept so unbind can remove its listener.
     */
    private View registerTvRuleSecondClick;

    private View tvPrivacyClick;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
        target.mRegisterEtPhone = Utils.findRequiredViewAsType(source, R.id.register_et_phone, "field 'mRegisterEtPhone'", EditText.class);
        target.mRegisterTvVerification = Utils.findRequiredViewAsType(source, R.id.register_tv_verification, "field 'mRegisterTvVerification'", TextView.class);
        target.mRegisterEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.register_et_verificationCode, "field 'mRegisterEtVerificationCode'", EditText.class);
        target.mRegisterEtPwd = Utils.findRequiredViewAsType(source, R.id.register_et_pwd, "field 'mRegisterEtPwd'", EditText.class);
        target.mRegisterEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.register_et_confirmPwd, "field 'mRegisterEtConfirmPwd'", EditText.class);
        target.mRegisterBtnGo = Utils.findRequiredViewAsType(source, R.id.register_btn_go, "field 'mRegisterBtnGo'", Button.class);
        target.mRegisterCbRead = Utils.findRequiredViewAsType(source, R.id.register_cb_read, "field 'mRegisterCbRead'", CheckBox.class);
        // This id feeds both a field and the click handler, so it is fetched untyped first, then
        // cast, and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.register_tv_ruleSecond, "field 'registerTvRuleSecond' and method 'onViewClicked'");
        target.registerTvRuleSecond = Utils.castView(view, R.id.register_tv_ruleSecond, "field 'registerTvRuleSecond'", TextView.class);
        registerTvRuleSecondClick = view;
        // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
        // double tap opens the agreement page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_privacy has no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        tvPrivacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind is refused rather than ignored; the target is cleared first so any later
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why RegisterActivity's countdown callbacks check for null.
        target.mTitleBar = null;
        target.mRegisterEtPhone = null;
        target.mRegisterTvVerification = null;
        target.mRegisterEtVerificationCode = null;
        target.mRegisterEtPwd = null;
        target.mRegisterEtConfirmPwd = null;
        target.mRegisterBtnGo = null;
        target.mRegisterCbRead = null;
        target.registerTvRuleSecond = null;

        registerTvRuleSecondClick.setOnClickListener(null);
        registerTvRuleSecondClick = null;
        tvPrivacyClick.setOnClickListener(null);
        tvPrivacyClick = null;
    }
}
