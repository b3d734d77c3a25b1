/*
 * Shows a bottom-anchored share sheet over an Activity and hands a prepared UMWeb to the Umeng
 * ShareAction for whichever platform row is tapped. The caller sets the payload with setUmMin, may
 * hide rows with the set*State methods, then calls showPopupWindow, which first checks the storage
 * write permission. Each platform click checks that the matching client is installed, then ShareTo
 * shows a progress dialog, starts the share and dismisses the sheet. The shared shareListener
 * closes that dialog on result, error or cancel. While the sheet is up the host window's alpha is
 * lowered, and the dismiss listener restores it to 1.
 */
package com.valsato.cva.common.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class SharePopupWindow extends PopupWindow {

    /**
     * Bound by ButterKnife.bind in the constructor, so these stay null until construction
     * finishes; the visibility setters and setTitle depend on that.
     */
    @BindView(R.id.ll_dialog_live_details_share_weibo)
    LinearLayout llDialogLiveDetailsShareWeibo;
    @BindView(R.id.ll_dialog_live_details_share_wx)
    LinearLayout llDialogLiveDetailsShareWx;
    @BindView(R.id.ll_dialog_live_details_share_friendCircle)
    LinearLayout llDialogLiveDetailsShareFriendCircle;
    @BindView(R.id.ll_dialog_live_details_share_QQSpace)
    LinearLayout llDialogLiveDetailsShareQQSpace;
    @BindView(R.id.ll_dialog_live_details_share_QQ)
    LinearLayout llDialogLiveDetailsShareQQ;
    @BindView(R.id.ll_dialog_live_details_share)
    LinearLayout llDialogLiveDetailsShare;
    @BindView(R.id.iv_dialog_live_details_share_close)
    TextView ivDialogLiveDetailsShareClose;
    @BindView(R.id.tv_dialog_live_details_share_title)
    TextView tvDialogLiveDetailsShareTitle;
    /**
     * Host Activity: context for toasts, install checks, the share action and the permission
     * request, and owner of the Window whose alpha backgroundAlpha changes.
     */
    Activity mContext;

    private String title;
    private String content;
    private String url;
    private String img;

    /**
     * Set only by the two-argument constructor and read only when a successful share is logged.
     */
    private String newsId;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates this window. Any message it receives requests the storage permission with request
     * code 1; the grant result goes to the host Activity's onRequestPermissionsResult, not to this
     * class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, 1);
        }
    };
    /**
     * Payload passed as is to withMedia in ShareTo; set it with setUmMin before a platform row can
     * be tapped.
     */
    UMWeb umMin;

    public UMWeb getUmMin() {
        return umMin;
    }

    public void setUmMin(UMWeb umMin) {
        this.umMin = umMin;
    }

    /**
     * Inflates the share layout as the content view, full width by wrap-content height, then binds
     * the annotated views to it. The transparent background drawable together with
     * setOutsideTouchable and setFocusable lets outside touches and the back key dismiss the
     * sheet.
     */
    public SharePopupWindow(Activity mContext) {
        super(View.inflate(mContext, R.layout.dialog_live_details_share, null), ViewGroup
                .LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams
                        .WRAP_CONTENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = mContext;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置动画
        setAnimationStyle(R.style.AnimationPreview);
        // Every way of closing the sheet (close button, ShareTo, outside touch, back key, the
        // toggle in showPopupWindow) ends here and returns the host window to full opacity.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
    }

    /**
     * Same setup, plus the id that shareListener logs after a successful share.
     */
    public SharePopupWindow(Activity mContext, String newsId) {
        this(mContext);
        this.newsId = newsId;
    }

    /**
     * If the client is missing, a long toast is shown and the sheet stays open, because only
     * ShareTo dismisses it.
     */
    @OnClick(R.id.ll_dialog_live_details_share_weibo)
    public void onLlDialogLiveDetailsShareWeiboClicked() {
        if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.SINA)) {
            ShareTo(SHARE_MEDIA.SINA);
        } else {
            Toast.makeText(mContext, R.string.my_share_SINA, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_dialog_live_details_share_wx)
    public void onLlDialogLiveDetailsShareWxClicked() {
        // Closes any progress dialog still showing before ShareTo opens a new one; the SINA, QZONE
        // and QQ handlers do not do this.
        LodDialogClass.closeCustomCircleProgressDialog();
        if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
            ShareTo(SHARE_MEDIA.WEIXIN);
        } else {
            Toast.makeText(mContext, R.string.my_share_wx, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_dialog_live_details_share_friendCircle)
    public void onLlDialogLiveDetailsShareFriendCircleClicked() {
        LodDialogClass.closeCustomCircleProgressDialog();
        if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN_CIRCLE)) {
            ShareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            Toast.makeText(mContext, R.string.my_share_wx, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_dialog_live_details_share_QQSpace)
    public void onLlDialogLiveDetailsShareQQSpaceClicked() {
        // The install check is made against the QQ client, while the share target is QZONE.
        if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.QQ)) {
            ShareTo(SHARE_MEDIA.QZONE);
        } else {
            Toast.makeText(mContext, R.string.my_share_qq_space, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.ll_dialog_live_details_share_QQ)
    public void onLlDialogLiveDetailsShareQQClicked() {
        if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.QQ)) {
            ShareTo(SHARE_MEDIA.QQ);
        } else {
            Toast.makeText(mContext, R.string.my_share_qq, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.iv_dialog_live_details_share_close)
    public void onIvDialogLiveDetailsShareCloseClicked() {
        dismiss();
    }

    /**
     * Opens the progress dialog, starts the share with the current umMin and shareListener, and
     * dismisses the sheet without waiting; the dialog is closed later by one of shareListener's
     * callbacks.
     */
    private void ShareTo(SHARE_MEDIA share_media) {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
         new ShareAction(mContext).withMedia(umMin).setPlatform(share_media).setCallback
                (shareListener).share();
        dismiss();
    }

    /**
     * All callbacks except onStart close the progress dialog ShareTo opened; only onResult shows a
     * success toast and logs newsId, which is null after the one-argument constructor.
     */
    private UMShareListener shareListener = new UMShareListener() {


        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LOG.e("分享==onStart=" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LodDialogClass.closeCustomCircleProgressDialog();
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            LOG.e("分享==newsId=" + newsId);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LodDialogClass.closeCustomCircleProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    };

    //显示PopupWindow
    public void showPopupWindow(View parent) {

        // Without the write permission the sheet is not shown: a long toast explains why, and the
        // request fires 3000 ms later through handler, so showPopupWindow must be called again
        // once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ToastUtils.showLong(mContext, "需要获取读取存储的权限，用于分享获取图片素材");
            handler.sendEmptyMessageDelayed(0, 3000);
        } else {
            // Works as a toggle: a hidden sheet is shown at the bottom of parent's window with the
            // host at 0.8 alpha, while a call made while it is showing dismisses it and sets 1.0.
            if (!this.isShowing()) {
                backgroundAlpha(0.8f);
                this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            } else {
                this.dismiss();
                backgroundAlpha(1.0f);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the Activity's own window, so 0.8 makes the whole host screen
        // partly transparent, not only the area behind the sheet.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Applies only where the lower-cased brand equals this literal: FLAG_DIM_BEHIND is added
        // for any value other than exactly 1 and cleared at 1, so 0.8 adds it and 1.0 clears it.
        if (StringUtils.getDeviceBrand().toLowerCase().equals("huawei")) {
            if (bgAlpha == 1) {
                mContext.getWindow().clearFlags(WindowManager.LayoutParams
                        .FLAG_DIM_BEHIND);
            } else {
                mContext.getWindow().addFlags(WindowManager.LayoutParams
                        .FLAG_DIM_BEHIND);
            }
        }
        // The edited attributes take effect only when they are passed back with setAttributes.
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; a hidden row also cannot be clicked, so its share
     * target is unreachable.
     */
    public void setWBState(int visibility) {
        llDialogLiveDetailsShareWeibo.setVisibility(visibility);
    }

    public void setWXState(int visibility) {
        llDialogLiveDetailsShareWx.setVisibility(visibility);
    }

    public void setFriendSircleState(int visibility) {
        llDialogLiveDetailsShareFriendCircle.setVisibility(visibility);
    }

    public void setQQZoneState(int visibility) {
        llDialogLiveDetailsShareQQSpace.setVisibility(visibility);
    }

    public void setQQState(int visibility) {
        llDialogLiveDetailsShareQQ.setVisibility(visibility);
    }

    /**
     * Changes only the sheet's heading TextView; what is shared still comes from umMin.
     */
    public void setTitle(String titleStr) {
        tvDialogLiveDetailsShareTitle.setText(titleStr);
    }
}
