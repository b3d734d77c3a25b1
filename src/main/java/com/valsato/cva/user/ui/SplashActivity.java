/*
 * Runs the startup sequence. With a stored login it signs in again and then runs a fixed chain of
 * presenter calls: device report, optional update offer, IM token, home colour, main screen.
 * Otherwise it goes to the sign-in hub. Each step starts the next one from its success or error
 * callback, so the chain moves forward even when a step fails. Login failure is the one exception,
 * and it leads back to the sign-in hub. mPresenter is created in initView and must exist before
 * initData starts the chain.
 */
package com.valsato.cva.user.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.valsato.cva.R;
import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.utils.DownloadUtil;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.SplashContract;
import com.valsato.cva.user.entity.UpdateEntity;
import com.valsato.cva.user.model.SplashModel;
import com.valsato.cva.user.presenter.SplashPresenter;

import java.io.File;

/**
 * 描述：启动页。有保存的登录信息时重新登录、上报设备信息、获取 token 和首页颜色，再进入主界面；否则进入登录入口。
 */
public class SplashActivity extends BaseEmptyActivity implements SplashContract.View {

    private SplashPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        mPresenter = new SplashPresenter(this, new SplashModel());
    }

    @Override
    protected void initData() {
        String mobile = (String) SharedPreferencesUtils.get(this, "mobile", "");
        String pwd = (String) SharedPreferencesUtils.get(this, "pwd", "");
        String umUid = (String) SharedPreferencesUtils.get(this, "UMUid", "");
        // A stored uid of "-1" marks a signed-out user, so any other value counts as logged in.
        boolean logined = !"-1".equals(UserPropertyUtils.getUid(this));
        // 手机号登录保存了 mobile 和 pwd；第三方登录的 pwd 为空，用保存的第三方账号重新登录
        if (logined && (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(umUid))) {
            mPresenter.Login(mobile, pwd);
        } else {
            IntentUtils.sysStartActivity(context, LoginMainActivity.class);
            // Finishing here keeps the splash out of the back stack in every branch that leaves
            // it.
            finish();
        }
    }

    @Override
    protected void bindListener() {
    }

    @Override
    public void onLoginSuccess(ResponseBean res) {
        UserInfoEntity entity = res.pullData();
        // The saved user data and these static fields are what later screens read after the chain
        // moves on.
        UserPropertyUtils.saveData(this, entity);
        ConstantUtils.imuid = entity.getUid();
        ConstantUtils.nickName = entity.getNikename() + "";
        ConstantUtils.portraitUrl = entity.getHeadpic() + "";
        // Starts the next step of the chain: the device report, whose answer may carry update
        // info.
        mPresenter.equipmentInfo();
    }

    @Override
    public void onLoginError(ResponseBean res) {
        ToastUtils.showShort(this, res.getMsg());
        IntentUtils.sysStartActivity(context, LoginMainActivity.class);
        finish();
    }

    @Override
    public void onEquipmentSuccess(ResponseBean res) {
        UpdateEntity updateEntity = res.pullData();
        // Both values must be decimal integer strings, because parseInt throws on anything else.
        // With number "2" and an installed version of "1", the update is offered. With number "1"
        // or a null entity, the chain skips to the IM token.
        if (updateEntity != null && Integer.parseInt(updateEntity.getNumber()) > Integer.parseInt(StringUtils.getAppVersion(context))) {
            offerUpdate(updateEntity);
        } else {
            mPresenter.getImToken();
        }
    }

    @Override
    public void onEquipmentError(ResponseBean res) {
        // A failed device report only skips the update check and does not block startup.
        mPresenter.getImToken();
    }

    @Override
    public void onGetImTokenSuccess(ResponseBean res) {
        // A failed token fetch leaves ConstantUtils.imToken as it was and still moves on to the
        // home colour.
        ConstantUtils.imToken = res.pullData();
        mPresenter.getHomeColor();
    }

    @Override
    public void onGetImTokenEroor(ResponseBean res) {
        mPresenter.getHomeColor();
    }

    @Override
    public void setHomeColor(ResponseBean res) {
        // The colour answer is not read here, and success and failure both open the main screen.
        openMain();
    }

    @Override
    public void setHomeColorError() {
        openMain();
    }

    private void openMain() {
        IntentUtils.sysStartActivity(context, MainActivity.class);
        finish();
    }

    /**
     * 有新版本时与设置页一样提示升级：下载安装包后交给系统安装；取消则继续进入主界面
     */
    private void offerUpdate(final UpdateEntity updateEntity) {
        // Every outcome of this dialog continues with getImToken: cancel, download failure, or
        // download success after the installer is started. So the main screen still opens after
        // the update prompt.
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setContent(updateEntity.getIntroduce());
        dialog.setEnsure("立即升级");
        dialog.setCancel("取消");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                final ProgressDialog pd = new ProgressDialog(context);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.setMessage("正在下载更新");
                // setMax(100) puts the values passed to onDownloading on a 0–100 scale.
                pd.setMax(100);
                pd.show();
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HandBall";
                DownloadUtil.getInstance().download(updateEntity.getDownload(), dir, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        pd.dismiss();
                        // The APK is exposed through a content URI from this FileProvider
                        // authority rather than a file path. FLAG_GRANT_READ_URI_PERMISSION lets
                        // the system installer read it.
                        Uri uri = FileProvider.getUriForFile(context, "com.valsato.cva.provider", new File(path));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(intent);
                        mPresenter.getImToken();
                    }

                    @Override
                    public void onDownloading(int progress) {
                        pd.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        pd.dismiss();
                        ToastUtils.showShort(context, "下载失败,请稍后重试！");
                        mPresenter.getImToken();
                    }
                });
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mPresenter.getImToken();
            }
        });
        dialog.show();
    }
}
