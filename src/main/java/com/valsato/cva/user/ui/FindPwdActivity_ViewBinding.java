/*
 * Connects FindPwdActivity's annotated view fields to the views in its layout and disconnects them
 * again. The constructor looks up each id under the given root view and assigns the typed view
 * straight into the activity's package-visible field. unbind drops the reference to the activity
 * and nulls every field, which is why the activity's timer callbacks check the send button for
 * null.
 */
package com.valsato.cva.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the activity
     * when this runs.
     */
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different type makes the lookup throw, with the field
        // description string naming the culprit.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TopTitleBar.class);
        target.mFindPwdEtMobile = Utils.findRequiredViewAsType(source, R.id.findPwd_et_mobile, "field 'mFindPwdEtMobile'", EditText.class);
        target.mFindPwdTvSend = Utils.findRequiredViewAsType(source, R.id.findPwd_btn_send, "field 'mFindPwdTvSend'", TextView.class);
        target.mFindPwdEtCode = Utils.findRequiredViewAsType(source, R.id.findPwd_et_code, "field 'mFindPwdEtCode'", EditText.class);
        target.mFindPwdEtNewPwd = Utils.findRequiredViewAsType(source, R.id.findPwd_et_newPwd, "field 'mFindPwdEtNewPwd'", EditText.class);
        target.mFindPwdEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.findPwd_et_confirmPwd, "field 'mFindPwdEtConfirmPwd'", EditText.class);
        target.mFindPwdBtnGo = Utils.findRequiredViewAsType(source, R.id.findPwd_btn_go, "field 'mFindPwdBtnGo'", Button.class);
        target.mActivityFindPassword = Utils.findRequiredViewAsType(source, R.id.activity_find_password, "field 'mActivityFindPassword'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mFindPwdEtMobile = null;
        target.mFindPwdTvSend = null;
        target.mFindPwdEtCode = null;
        target.mFindPwdEtNewPwd = null;
        target.mFindPwdEtConfirmPwd = null;
        target.mFindPwdBtnGo = null;
        target.mActivityFindPassword = null;
    }
}
