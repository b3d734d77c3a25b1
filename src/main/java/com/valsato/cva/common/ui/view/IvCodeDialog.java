/*
 * Dialog that shows an image code loaded for a given phone number and collects the user's typed
 * answer. Tapping the image or the hint text reloads the image, and cancel closes the dialog. OK
 * hands the trimmed input to a registered IImageCode listener and leaves the dialog open.
 */
package com.valsato.cva.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ToastUtils;

public class IvCodeDialog extends Dialog {
    private String mPhone;
    private Context mContext;

    public IvCodeDialog(Context context, String phone) {
        this(context, R.style.dialog_untran, phone);
    }

    public IvCodeDialog(Context context, int themeResId, String phone) {
        super(context, themeResId);
        // The layout must be set before binding, and binding must come before initView, because
        // initView writes into ivCode, which is null until ButterKnife fills it.
        setContentView(R.layout.dialog_code);
        ButterKnife.bind(this);
        mContext = context;
        mPhone = phone;
        initView();
    }

    private void initView() {
        ImageUtils.loadImageCode(mContext, "http://apis.sports-app.example/volleyball_cva/getvalidate.do?phone=" + mPhone, ivCode);
    }

    @BindView(R.id.viewlin)
    View viewlin;
    @BindView(R.id.cancel_dialog)
    Button cancelDialog;
    @BindView(R.id.ok_dialog)
    Button okDialog;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.tv_codeTitle)
    TextView tvCodeTitle;
    @BindView(R.id.tv_codeHint)
    TextView tvCodeHint;

    @OnClick(R.id.cancel_dialog)
    public void onCancelDialogClicked() {
        dismiss();
    }

    @OnClick({R.id.ivCode, R.id.tv_codeHint})
    public void changeCode() {
        // The URL is the same one initView uses, so each reload asks again for the same phone's
        // code.
        ImageUtils.loadImageCode(mContext, "http://apis.sports-app.example/volleyball_cva/getvalidate.do?phone=" + mPhone, ivCode);
    }

    private IImageCode mImageCode;

    public void setImageCode(IImageCode mImageCode) {
        this.mImageCode = mImageCode;
    }

    @OnClick(R.id.ok_dialog)
    public void onOkDialogClicked() {
        // Example: an input of "  ab12 " becomes "ab12"; an input of only spaces trims to empty,
        // shows a toast and returns.
        String toString = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(toString)) {
            ToastUtils.showShort(mContext, R.string.imageCodeIsEmpty);
            return;
        }
        // With no listener set, a valid code is dropped; the dialog never dismisses itself here,
        // so the listener must close it.
        if (mImageCode != null) {
            Log.e("图文验证码", "onOkDialogClicked: " + toString);
            mImageCode.onImageCode(toString);
        }
    }

    public interface IImageCode {
        void onImageCode(String imageCode);
    }

}
