/*
 * Runs the settings screen: it shows the app version and cache size, clears the cache, opens the
 * about, feedback and agreement pages, shares the app, logs out, requests runtime permissions, and
 * checks for and installs updates. Tapping the version label asks SettingPresenter for version
 * data; onEquipmentSuccess compares versions and shows an upgrade dialog, and confirming it needs
 * WRITE_EXTERNAL_STORAGE under request code 2. Once that permission is granted, downNewPackage
 * downloads the APK, and autoInstallApk launches the installer only if the package's signature
 * matches this app. downLoadUrl is stored before the dialog, so a later permission grant can
 * restart the download. Logout goes through the presenter with retries, then resets preferences
 * and returns to the login screen.
 */
package com.valsato.cva.discover.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.constants.ConstantFile;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.DataCleanManager;
import com.valsato.cva.common.utils.DownloadUtil;
import com.valsato.cva.common.utils.FileUtils;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.common.utils.permission.PPWPermissions;
import com.valsato.cva.common.utils.permission.PermissionCallback;
import com.valsato.cva.user.contract.SettingContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.entity.UpdateEntity;
import com.valsato.cva.user.model.SettingModel;
import com.valsato.cva.user.presenter.SettingPresenter;
import com.valsato.cva.user.ui.LoginMainActivity;
import com.valsato.cva.user.ui.RegisterInfoActivityH5;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseEmptyActivity implements SettingContract.View, PermissionCallback {

    @BindView(R.id.clear_cache_tv)
    TextView clearCacheTv;
    @BindView(R.id.clear_cache_num_tv)
    TextView clearCacheNumTv;
    @BindView(R.id.grade_rl)
    RelativeLayout gradeRl;
    @BindView(R.id.about_us_rl)
    RelativeLayout aboutUsRl;
    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    @BindView(R.id.clear_cache_rl)
    RelativeLayout clearCacheRl;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.activity_my_setting)
    LinearLayout mActivityMySetting;
    @BindView(R.id.user_feedback_tv)
    TextView userFeedbackTv;
    @BindView(R.id.recommend_friend_rl)
    RelativeLayout recommendFriendRl;
    @BindView(R.id.user_feedback_rl)
    RelativeLayout userFeedbackRl;
    /**
     * Besides showing the version, this label is the trigger for the update check wired up in
     * bindListener.
     */
    @BindView(R.id.setting_tv_version)
    TextView mSettingTvVersion;
    private SettingPresenter mPresenter;
    private DataCleanManager manager;
    /**
     * Directory whose first-level files are counted in initData and deleted when a cache clear is
     * confirmed; it is set in initData before any clear can run.
     */
    private File cacheDir;
    /**
     * Created on each recommend click; onRequestPermissionsResult with code 1 shows it again,
     * which assumes a share was opened first.
     */
    SharePopupWindow sharePopupWindow;
    /**
     * Set only when the server reports a newer version; the code 2 permission result reads it to
     * resume the download, and an empty value skips the download.
     */
    private String downLoadUrl;
    /**
     * Set while the upgrade dialog or download is active: checkUpdate and downNewPackage set it,
     * and a granted start, a finished download or a failed download clear it.
     */
    private boolean isShow;
    /**
     * Built lazily on the first noPermission call and reshown afterwards, so its message reflects
     * the permission state at that first build.
     */
    private NiftyDialogBuilder builder;
    /**
     * Marks that the share popup was opened, so onResume closes the loading dialog once when the
     * user returns from sharing.
     */
    private boolean clickShare;
    /**
     * Path reported by the download listener for the finished APK.
     */
    private String mAPKPath;
    private boolean isInstallAPK;//判断是否是安装apk随便进行权限的操作
    /**
     * Horizontal download progress dialog with a range of 0 to 100; the user cannot dismiss it.
     */
    private ProgressDialog pd;
    private boolean isRequestPermission=false;
    /**
     * This Handler is created on the activity's main thread, so each message runs checkPermission
     * there in a later loop pass instead of inside the click that posted it.
     */
    Handler permissionHandler = new Handler() {
        public void handleMessage(Message msg) {
            checkPermission();
        }
    };

    /**
     * The presenter is created here with this view and a new model; every later presenter call,
     * such as the version tap or logout, depends on this having run.
     */
    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.setting);
        mPresenter = new SettingPresenter(this, new SettingModel());
        mSettingTvVersion.setText("版本   " + StringUtils.getAppVersionName(SettingActivity.this));
    }

    /**
     * The label shows the result of passing the byte count of cacheDir's direct children to
     * DataCleanManager.getTotalCacheSize; if anything throws, the label keeps its layout text.
     */
    @Override
    protected void initData() {
        manager = new DataCleanManager();
        cacheDir = FileUtils.getCacheDir();
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this, getCacheSize(cacheDir));
            clearCacheNumTv.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The check result arrives asynchronously in onEquipmentSuccess or onEquipmentError.
     */
    @Override
    protected void bindListener() {
        mSettingTvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取版本信息
                mPresenter.equipmentInfo();
            }
        });
    }

    /**
     * One ButterKnife click handler for all ten views, dispatched by view id.
     */
    @OnClick({R.id.about_super_rl, R.id.about_us_rl, R.id.clear_cache_rl, R.id.grade_rl, R.id.setting_btn_exit,
            R.id.recommend_friend_rl, R.id.user_feedback_rl, R.id.setting_tv_Service_Agreement, R.id.setting_tv_authority, R.id.setting_tv_privacy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_super_rl://关于超级排球
                IntentUtils.sysStartActivity(context, AboutSuperActivity.class);
                break;
            case R.id.about_us_rl://关于我们
                IntentUtils.sysStartActivity(context, AboutUsActivity.class);
                break;
            case R.id.clear_cache_rl://删除缓存
                showClearCacheDialog();
                break;
            case R.id.grade_rl://给应用评分
                // Any exception is swallowed, so when no app handles market: links the tap does
                // nothing.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent localIntent = new Intent("android.intent.action.VIEW", uri);
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(localIntent);
                } catch (Exception e) {
                }
                break;
            case R.id.recommend_friend_rl://推荐给好友
                // Lets onResume close the loading dialog after the user comes back from the share
                // target.
                clickShare = true;
                sharePopupWindow = new SharePopupWindow(this);
                UMWeb web = new UMWeb("http://static.sharehost.example/CVA-HTML/download/download.html", "推荐一个我天天用的排球APP给你。你试试看",
                        "CVA：专业的排球资讯APP", new UMImage(context, R.drawable.icon_default_media));
                sharePopupWindow.setUmMin(web);
                // Three share targets are hidden, so the popup offers only the remaining ones.
                sharePopupWindow.setWBState(View.GONE);
                sharePopupWindow.setFriendSircleState(View.GONE);
                sharePopupWindow.setQQZoneState(View.GONE);
                sharePopupWindow.setTitle("推荐给好友");
                sharePopupWindow.showPopupWindow(mActivityMySetting);
                break;
            case R.id.setting_btn_exit://退出
                // Confirming shows a progress circle and starts logout; the outcome comes back
                // through onLoginOutSuccess or onLoginOutError, and both of them close that
                // progress circle.
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("确认退出吗?");
                dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LodDialogClass.showCustomCircleProgressDialog(SettingActivity.this);
                        dialog.dismiss();
                        mPresenter.loginOut();
                    }
                });
                dialog.show();
                break;
            case R.id.user_feedback_rl://反馈
                IntentUtils.sysStartActivity(context, UserFeedbackActivity.class);
                break;
            case R.id.setting_tv_Service_Agreement://用户协议
                Intent registerIntent = new Intent(context, RegisterInfoActivityH5.class);
                // Both agreement pages open in the same web activity, which receives the page
                // address and the screen title as extras keyed LoadUrl and title.
                registerIntent.putExtra("LoadUrl", "https://agreements.example/yinsi/cvayonghu.html");
                registerIntent.putExtra("title", "用户协议");
                startActivity(registerIntent);
                break;
            case R.id.setting_tv_privacy://隐私协议
                Intent registerIntent2 = new Intent(context, RegisterInfoActivityH5.class);
                registerIntent2.putExtra("LoadUrl", "http://agreements.example/cvayinsi.html");
                registerIntent2.putExtra("title", "隐私协议");
                startActivity(registerIntent2);
                break;
            case R.id.setting_tv_authority://权限
                CommonDialog authorityDialog = new CommonDialog(this);
                authorityDialog.setContent("该应用获取存文件储读写权限和手机状态，用于分享和下载视频图片；获取摄像机权限，用户拍摄个人头像。" +
                        "是否授予该应用以上权限？");
                authorityDialog.setContentTextSize(14);
                authorityDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        authorityDialog.dismiss();
                        // Posting a message with no delay makes the permission request run after
                        // the dialog dismissal and click handling complete.
                        permissionHandler.sendEmptyMessageDelayed(0, 0);
                    }
                });
                authorityDialog.show();
                break;
        }
    }

    /**
     * Asks for camera, phone state and both storage permissions together; PPWPermissions reports
     * the outcome through this activity's hasPermission, noPermission or doNotAsk.
     */
    private void checkPermission() {
         //权限调用
        PPWPermissions.with(this).permissions(Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).request(this);
    }

    /**
     * 方法描述：计算目录下一级文件大小之和
     *
     * @param file //目录路径
     */
    private long getCacheSize(File file) {
        // Only direct children are summed, and a null, missing or non-directory argument yields 0.
        // For example, files of 1000 and 2500 bytes give 3500.
        long size = 0;
        if (file != null && file.exists() && file.isDirectory()) {
            File[] flist = file.listFiles();
            for (File f : flist) {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Confirming deletes cacheDir's first-level files, runs DataCleanManager.clearAllCache, and
     * shows a progress circle for one second. The timer task runs on the Timer's own thread, so
     * the toast, the label reset and the dialog close go through runOnUiThread. The label is set
     * to 0K whatever the deletions returned.
     */
    private void showClearCacheDialog() {
        final CommonDialog dialog = new CommonDialog(SettingActivity.this);
        dialog.setContent("确认删除缓存吗?");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFilesByDirectory(cacheDir);//参数为目录路径
                DataCleanManager.clearAllCache(SettingActivity.this);//清除
                dialog.dismiss();
                LodDialogClass.showCustomCircleProgressDialog(SettingActivity.this);
                Timer timer = new Timer();
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        SettingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(SettingActivity.this, "删除成功");
                                clearCacheNumTv.setText("0K");
                                LodDialogClass.closeCustomCircleProgressDialog();
                            }
                        });
                        this.cancel();
                    }
                };
                timer.schedule(tt, 1000);
            }
        });
        dialog.show();
    }

    /**
     * Deletes direct children only; File.delete returns false for a non-empty subdirectory, and
     * that result is ignored here, so such folders remain.
     */
    private void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * The phone number, the guide flag and the push registration id are read before
     * SharedPreferencesUtils.clear wipes all stored values, then written back, with the password
     * stored as empty. Reversing that order would lose them. The method then posts a LOGINOUT
     * event, calls exitApp, opens the login screen and finishes this activity.
     */
    @Override
    public void onLoginOutSuccess(ResponseBean bean) {
        String phone = UserPropertyUtils.getPhone(this);//临时保存phone
        boolean isGuide = (boolean) SharedPreferencesUtils.get(context, "key_isguide", false);//临时保存isguide
        String jPushId = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");//临时保存RegistionID
        SharedPreferencesUtils.clear(this);
        SharedPreferencesUtils.put(this,UserPropertyUtils.phone, phone);//重新保存phone
        SharedPreferencesUtils.put(this,"mobile", phone);//重新保存phone
        SharedPreferencesUtils.put(this,"pwd", "");//重新保存pwd
        SharedPreferencesUtils.put(this,"key_isguide", isGuide);//重新保存isguide
        SharedPreferencesUtils.put(this,"JPushID", jPushId);//重新保存registrationID
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, bean.getMsg());
        EventBus.getDefault().post(new MessageEvent("LOGINOUT"));//传数值
        exitApp();
        IntentUtils.sysStartActivity(context, LoginMainActivity.class);
        finish();
    }

    /**
     * Retry counter that is never reset: the first call plus five retries makes six attempts in
     * all. After that, the progress circle closes and the server message is shown, and later
     * failures in the same activity do not retry.
     */
    int loginOutTimes = 0;
    @Override
    public void onLoginOutError(ResponseBean bean) {
        if (loginOutTimes < 5) {
            loginOutTimes++;
            mPresenter.loginOut();
        } else {
            LodDialogClass.closeCustomCircleProgressDialog();
            ToastUtils.showShort(this, bean.getMsg());
        }
    }

    /**
     * The push-update and status callbacks required by SettingContract.View take no action on this
     * screen.
     */
    @Override
    public void onJpushUpdateSuccess(ResponseBean bean) {

    }

    @Override
    public void onJpushUpdataError(ResponseBean bean) {

    }

    int times = 0;
    @Override
    public void onStatusSuccess(ResponseBean bean) {
    }

    @Override
    public void onStatusError(ResponseBean bean) {
    }

    /**
     * Both versions are parsed as integers, so a non-numeric value throws NumberFormatException.
     * For example, a server number of 15 against an installed 14 stores the download address and
     * opens the upgrade dialog, while 14 against 14 shows a toast saying the app is up to date.
     */
    @Override
    public void onEquipmentSuccess(ResponseBean bean) {
        UpdateEntity updateEntity = bean.pullData();
        int msVersion = Integer.parseInt(updateEntity.getNumber());
        int currentVersion = Integer.parseInt(StringUtils.getAppVersion(context));
        if (msVersion > currentVersion) {//判断接口版本号是否大于当前程序版本号
            downLoadUrl = updateEntity.getDownload();
            checkUpdate(updateEntity, bean);
        } else {
            ToastUtils.showShort(context, "已经是最新版本");
        }
    }

    @Override
    public void onEquipmentError(ResponseBean bean) {

    }

    /**
     * With write permission already granted, the ensure button starts the download at once.
     * Without it, the button requests the permission under code 2, and onRequestPermissionsResult
     * resumes with downLoadUrl. Either way, the dialog is dismissed after the click.
     */
    private void checkUpdate(final UpdateEntity updateEntity, ResponseBean bean) {
        isShow = true;
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setContent(updateEntity.getIntroduce());
        dialog.setEnsure("立即升级");
        dialog.setCancel("取消");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    isShow = false;
                    downNewPackage(updateEntity.getDownload());
                }
                dialog.dismiss();
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 下载新的安装包
     *
     * @param url 地址
     */
    private void downNewPackage(String url) {
        // The dialog cannot be cancelled by a touch or by the back button, so it stays up until
        // the success or failure callback dismisses it.
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setMax(100);
        pd.show();
        isShow = true;
        // The APK is saved in a HandBall folder under external storage, and autoInstallApk
        // rebuilds the file path from this same folder.
        String apkAbsolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HandBall";
        DownloadUtil.getInstance().download(url, apkAbsolutePath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                isShow = false;
                pd.dismiss();
                mAPKPath = path;
                autoInstallApk(SettingActivity.this, mAPKPath);
            }

            @Override
            public void onDownloading(int progress) {
                // Values of 100 or above are not applied; the success callback dismisses the
                // dialog instead.
                if (progress < 100) {
                    pd.setProgress(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                isShow = false;
                pd.dismiss();
                ToastUtils.showShort(context, "下载失败,请稍后重试！");
            }
        });
    }

    /**
     * 安装程序
     *
     * @param context
     * @param apkPath
     */
    private void autoInstallApk(Context context, String apkPath) {
        // The file is rebuilt from the HandBall folder plus the text after the last slash of
        // apkPath; for example, ".../HandBall/app.apk" gives "app.apk". A package that fails the
        // signature check is rejected with the download-failed toast. From API 24 the intent also
        // clears the task and grants read access to the URI from ConstantFile.getUriFromFile.
        String type = "application/vnd.android.package-archive";
        File file = new File(Environment.getExternalStorageDirectory().
                getAbsolutePath() + "/HandBall", apkPath.substring(apkPath.lastIndexOf("/") + 1));
        if (!isSignedAsThisApp(context, file)) {
            ToastUtils.showShort(context, "下载失败,请稍后重试！");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setDataAndType(ConstantFile.getUriFromFile(file), type);
        if (Build.VERSION.SDK_INT < 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(ConstantFile.getUriFromFile(file), type);
        }
        context.startActivity(intent);
    }

    /**
     * Returns false when the archive cannot be parsed or carries no signatures. Otherwise it
     * requires the archive's package name to equal this app's, and its signature array to equal
     * the installed one element by element in the same order; a NameNotFoundException also gives
     * false.
     */
    private boolean isSignedAsThisApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开安装包
     *
     * @param filePath 安装包路径
     */
    private void installAPK(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) return;
        if (!isSignedAsThisApp(this, file)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //判读版本是否在7.0以上
                Uri imageUri = FileProvider.getUriForFile(
                        this,
                        "com.valsato.cva.provider", //与清单文件中provider节点中的 authorities相同
                        file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(imageUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (!b) {
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                intent.setDataAndType(
                        Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * Returning from a share target closes the loading dialog once and resets the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (clickShare) {
            LodDialogClass.closeCustomCircleProgressDialog();
            clickShare = false;
        }
    }

    /**
     * Request code 158 comes back from the settings screens started here. If write permission is
     * still missing, it is asked for again under code 2, so a grant resumes the download.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 158) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
    }

    /**
     * Opens this package's unknown-sources setting; the result returns to onActivityResult with
     * code 158.
     */
    private void startInstallPermissionSettingActivity() {
        isInstallAPK = true;
        Uri packageURI = Uri.parse("package:" + this.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 158);
    }
    /**
     * Called when all four requested permissions are granted.
     */
    @Override
    public void hasPermission() {
        ToastUtils.showShort(this, "所需权限授权成功。无需设置");
    }

    /**
     * The three checks run in the order phone, read storage, write storage, and then all three
     * together, so when all three are missing the combined text is the last one set. The second
     * button opens this app's details page in system settings and sets isRequestPermission.
     */
    @Override
    public void noPermission() {
        if (builder == null) {
            builder = NiftyDialogBuilder.getInstance(this);
            builder.isCancelableOnTouchOutside(false);
            boolean hasReadPhone = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            boolean hasReadStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean hasWriteStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasReadPhone) {
                builder.withMessage("缺少手机权限，请到设置界面开启权限并重启应用");
            }
            if (!hasReadStorage) {
                builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
            }
            if (!hasWriteStorage) {
                builder.withMessage("缺少读写手机存储权限，请到设置界面开启权限并重启应用");
            }
            if (!hasReadPhone && !hasReadStorage && !hasWriteStorage)
                builder.withMessage("缺少手机权限和读写手机存储权限，请到设置界面开启权限并重启应用");
            builder.withButton1Text("退出").withButton2Text("去设置").withTitle("确认去设置权限?").setButton1Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                }
            }).setButton2Click(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 9) {
                        i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        i.setAction(Intent.ACTION_VIEW);
                        i.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        i.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    builder.dismiss();
                    startActivity(i);
                    isRequestPermission=true;
                }
            }).show();
        } else {
            builder.show();
        }
    }

    /**
     * A permanently denied permission shows the same settings dialog as a plain denial.
     */
    @Override
    public void doNotAsk() {
        noPermission();
    }

    /**
     * Code 1 shows the share popup again. Code 2 handles the storage request made for the update:
     * a grant with a stored address starts the download. If a rationale may be shown, the user can
     * request again; otherwise the dialog opens app settings with code 158, and onActivityResult
     * re-checks the permission on return.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sharePopupWindow.showPopupWindow(mActivityMySetting);
                } else {
                    Toast.makeText(this, "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Only WRITE_EXTERNAL_STORAGE is requested under code 2 in this class, so the loop
                // normally runs once.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(downLoadUrl)) {
                        downNewPackage(downLoadUrl);
                    } else {
                        boolean b = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                        if (b) {
                            final CommonDialog otherLoginDialog = new CommonDialog(this);
                            otherLoginDialog.setContent("是否授权进行版本更新?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showShort(context, "不授权将不能进行版本更新");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                        } else {
                            final CommonDialog otherLoginDialog = new CommonDialog(this);
                            otherLoginDialog.setContent("是否授权进行版本更新?");
                            otherLoginDialog.setCancel("关闭");
                            otherLoginDialog.setEnsure("去授权");
                            otherLoginDialog.setCancelable(false);
                            otherLoginDialog.setCanceledOnTouchOutside(false);
                            otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(intent, 158);
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showShort(context, "不授权将无法进行版本更新");
                                    otherLoginDialog.dismiss();
                                }
                            });
                            otherLoginDialog.show();
                        }
                    }
                }
                break;
        }
    }
}
