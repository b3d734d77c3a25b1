/*
 * Screen that downloads one file through DownloadService and shows its progress. The url, name and
 * type come from the launching intent. initView starts and binds the service, and the connection
 * callback starts the download as soon as the binder arrives. DownloadProgressEvent objects
 * arriving on EventBus drive updateUi, which switches between the progress, paused and finished
 * views. The stop and continue controls pause and resume through the same binder, and the continue
 * path checks storage write permission first. The open button passes the file in the public
 * Downloads folder to FileUtils.openFile.
 */
package com.valsato.cva.discover.servicebestpractice;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.DataCleanManager;
import com.valsato.cva.common.utils.FileUtils;
import com.valsato.cva.common.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadActivity extends BaseEmptyActivity implements View.OnClickListener {


    ProgressBar progressBar;
    TextView stateTv;
    /**
     * Hidden at start; shown after a pause, labelled with the size downloaded so far.
     */
    TextView downloadContinnueTv;
    ImageView fileIv;
    /**
     * 下载停止图标
     */
    ImageView downloadStopTv;
    Button openBtn;

    /**
     * 下载文件文字
     */

    TextView fileNameTv;

    /**
     * 跳转过来的文件名称
     */

    String name;


    /**
     * Formatted size from the latest progress event, shown in the continue label; empty until the
     * first event arrives.
     */
    String downSize = "";

    /**
     * 文件的url
     */
    String url;

    /**
     * Passed as the second startDownload argument by onClick, the connection callback and progress
     * events; nothing in this class assigns it, so it stays empty.
     */
    String id = "";

    /**
     * Type extra from the intent, 0 when absent, forwarded to every startDownload call.
     */
    int type;

    /**
     * Null until onServiceConnected assigns it from the bound service's IBinder.
     */
    private DownloadService.DownloadBinder downloadBinder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    protected void initView() {


        // Paired with the unregister in onDestroy, so updateUi receives events only while the
        // screen exists.
        EventBus.getDefault().register(this);
        TopTitleBar topTitleBar = findViewById(R.id.toolbar);
        topTitleBar.setIsShowBac(true);
        // The url extra is required: it is cut with substring below and in the open button
        // handler.
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        topTitleBar.setTitle(name);
        findViewById(R.id.start_download).setOnClickListener(this);
        findViewById(R.id.pause_download).setOnClickListener(this);
        findViewById(R.id.cancel_download).setOnClickListener(this);
        progressBar = findViewById(R.id.download_progress_pb);
        progressBar.setProgress(0);
        stateTv = findViewById(R.id.download_status_tv);
        downloadContinnueTv = findViewById(R.id.download_continnue_tv);
        downloadContinnueTv.setVisibility(View.GONE);
        openBtn = findViewById(R.id.download_open_tv);
        downloadStopTv = findViewById(R.id.download_stop_iv);
        fileNameTv = findViewById(R.id.down_file_name_tv);
        fileNameTv.setText(name);
        fileIv = findViewById(R.id.down_file_iv);

        // Starting the service as well as binding it keeps it running after unbindService in
        // onDestroy; BIND_AUTO_CREATE creates it if needed, and the download begins in the
        // connection callback.
        Intent intent = new Intent(this, DownloadService.class);
        startService(intent); // 启动服务
        bindService(intent, connection, BIND_AUTO_CREATE); // 绑定服务

        // Local file location: the public Downloads folder, then "/", then ConstantUtils.CVA
        // joined to the url's last path segment. For a url ending in /files/report.pdf, the
        // segment is report.pdf.
        String path = ConstantUtils.CVA + url.substring(url.lastIndexOf("/") + 1);

        String relativePath = "/" + path;
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File files = new File(directory + relativePath);
        // Extension taken from the last dot with the dot kept, e.g. ".pdf". Inside initView this
        // local hides the int type field.
        String type = url.substring(url.lastIndexOf("."));
        if (TextUtils.isEmpty(type)) {
            fileIv.setImageResource(R.drawable.buzhiming);
        }

        // Icons chosen by a case-insensitive extension match apply only when
        // FileUtils.isIntentAvailable returns true for the path. Otherwise, and for unlisted
        // extensions, a fallback drawable is shown.
        if (FileUtils.isIntentAvailable(context, files.getAbsolutePath())) {
            if (type.equalsIgnoreCase(".doc") || type.equalsIgnoreCase(".docx")) {
                fileIv.setImageResource(R.drawable.w);
            } else if (type.equalsIgnoreCase(".pdf")) {
                fileIv.setImageResource(R.drawable.pdf);
            } else if (type.equalsIgnoreCase(".ppt") || type.equalsIgnoreCase(".pptx")) {
                fileIv.setImageResource(R.drawable.p);
            } else if (type.equalsIgnoreCase(".mp3") || type.equalsIgnoreCase(".wma")
                    || type.equalsIgnoreCase(".aac") || type.equalsIgnoreCase(".wav") || type.equalsIgnoreCase(".amr")) {
                fileIv.setImageResource(R.drawable.yinyue);
            } else {
                fileIv.setImageResource(R.drawable.weizhi);
            }
        } else {
            fileIv.setImageResource(R.drawable.buzhiming);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

        // Pausing asks the service to pause, then replaces the progress views with the continue
        // label, which shows the last known size.
        downloadStopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadBinder.pauseDownload();
                downloadContinnueTv.setVisibility(View.VISIBLE);
                downloadContinnueTv.setText("继续下载  (" + downSize + ")");
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);
            }
        });


        downloadContinnueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Without storage write permission nothing resumes. A toast explains why, and
                // permissionHandler sends the permission request three seconds later. Granting it
                // does not restart the download, so the user taps continue again.
                if (ContextCompat.checkSelfPermission(DownLoadActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong(DownLoadActivity.this, "获取文件存储读取权限，用于下载文件");
                    permissionHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    // Resume passes ConstantUtils.CVA as the second argument, where the other
                    // start calls pass id.
                    downloadBinder.startDownload(url, ConstantUtils.CVA, type);
                    progressBar.setVisibility(View.VISIBLE);
                    stateTv.setVisibility(View.VISIBLE);
                    downloadStopTv.setVisibility(View.VISIBLE);
                    downloadContinnueTv.setVisibility(View.GONE);

                }
            }
        });


        openBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the same path as initView; the two must match for the downloaded file
                // to be found.
                String path = ConstantUtils.CVA + url.substring(url.lastIndexOf("/") + 1);
                String relativePath = "/" + path;
                String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                File files = new File(directory + relativePath);
                FileUtils.openFile(context, files.getAbsolutePath());
            }
        });
    }


    /**
     * Only delays the permission request; the message content is ignored. It is created without a
     * looper argument while the activity is constructed on the UI thread, so handleMessage runs
     * there.
     */
    Handler permissionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Request code 1 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(DownLoadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    };


    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUi(DownloadProgressEvent event) {
        // Updated for every event before the state switch, so the pause labels show the size
        // reached. Raw sizes are multiplied by 20 before formatting, here and in the progress
        // text.
        downSize = DataCleanManager.getFormatSize(event.downloadSize * 20L);
        // States other than 0, 1 and 2 leave the views unchanged.
        switch (event.getState()) {
            case 1: // 下载成功
                openBtn.setVisibility(View.VISIBLE);
                downloadContinnueTv.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);
                // The path shown in the toast comes from DownLoadUtlis.getDownLoadFile.
                ToastUtils.showShort(context, "下载路径" + DownLoadUtlis.getDownLoadFile(context, url));
                break;
            case 0: // 下载中
                // With no url, the event is dropped before the bar or text changes.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                downloadBinder.startDownload(url, id, type);
                // The long progress value is narrowed to int for the bar.
                progressBar.setProgress((int) event.progress);
                stateTv.setText("下载中...(" + DataCleanManager.getFormatSize(event.downloadSize * 20L) + "/" + DataCleanManager.getFormatSize(event.totalSize * 20L) + ")");
                break;
            case 2: // 暂停
                downloadContinnueTv.setText("继续下载  (" + downSize + ")");
                downloadContinnueTv.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                downloadStopTv.setVisibility(View.GONE);

                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (downloadBinder == null) {
            return;
        }
        // The start button starts or resumes and the pause button pauses. All clicks are ignored
        // until the service is bound.
        switch (v.getId()) {
            case R.id.pause_download:
                downloadBinder.pauseDownload();
                break;
            case R.id.start_download:
                downloadBinder.startDownload(url, id, type);
                break;
            case R.id.cancel_download:
                downloadBinder.cancelDownload();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial opens a dialog offering the app's settings page; a grant or an empty result
        // array does nothing.
        if (requestCode == 1) {

            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("未设置读取文件权限将无法进行下载");
                builder.withButton1Text("取消").withButton2Text("去设置").setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and later open the application details settings for this package
                        // through a package: URI; the other branch targets the legacy
                        // InstalledAppDetails component and passes the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings",
                                    "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName",
                                    getPackageName());
                        }
                        builder.dismiss();
                        startActivity(intent);
                    }
                }).show();
            }
        }
    }

    /**
     * Binding delivers the binder here, and the download starts at once, so opening the screen
     * begins it without a tap. Disconnection leaves the old binder reference in place.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
            downloadBinder.startDownload(url, id, type);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    @Override
    protected void onDestroy() {
        // Removes a pending delayed permission request so it cannot fire after the screen is gone.
        // The service binding and EventBus registration made in initView are released next.
        permissionHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        unbindService(connection);
        EventBus.getDefault().unregister(this);
    }
}
