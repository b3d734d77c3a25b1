/*
 * Shows the images of one media item in a swipeable pager and saves the image on screen to
 * external storage. initView reads the item id from the "mid" intent extra and creates the
 * presenter, and initData requests the item's details behind a progress dialog. The success
 * callback fills in the title, publisher and date, splits the comma-separated image addresses into
 * urlslist and builds the parallel saves flags. The title bar's download button first checks the
 * write-storage permission, then asks for confirmation, then loads the current image as a bitmap
 * with Glide, writes it to storage and tells the media scanner. urlslist and saves share indices
 * with currentPosition, and the same saves list is handed to the pager adapter and the popup
 * window.
 */
package com.valsato.cva.cva.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.ui.view.PhotoPopupWindow;
import com.valsato.cva.common.ui.view.PhotoViewPager;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.DateUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.cva.adapter.PhotoPagerAdapter;
import com.valsato.cva.cva.entity.CVAPhotoInfoEntity;
import com.valsato.cva.cva.mvp.CvaVideoContract;
import com.valsato.cva.cva.mvp.CvaVideoModel;
import com.valsato.cva.cva.mvp.CvaVideoPresenter;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片下载
 */
public class CvaPhotoDLActivity extends BaseEmptyActivity implements CvaVideoContract.View{
    @BindView(R.id.titleBar)
    TopTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.ll_frgRoot)
    LinearLayout llFrgRoot;
    CvaVideoPresenter mPresenter;
    /**
     * Index of the page now shown, which onPageSelected keeps current; the counter text and the
     * save both read it.
     */
    private int currentPosition = 0;
    /**
     * Id of the item whose details are requested; it is -1 when the starting intent carries no
     * "mid" extra.
     */
    private Integer mid;
    private PhotoPagerAdapter adapter;
    // 图片地址及对应的保存状态,用于记录哪些图片已经下载成功
    private List<String> urlslist = new ArrayList<>();
    /**
     * Holds one flag per entry of urlslist at the same index; true once that image has been
     * written, so a second save of it is refused.
     */
    private ArrayList<Boolean> saves = new ArrayList<>();

   
    @Override
    protected void initView() {
        titleBar.setTitle("图片下载");
        titleBar.setIsShowBac(true);
        titleBar.setRightShow(true);
        titleBar.setRightImage(R.mipmap.download);
        mid = getIntent().getIntExtra("mid", -1);

        mPresenter = new CvaVideoPresenter(this, new CvaVideoModel());
        // Density-scaled distance a touch must move before it counts as a page drag, kept in
        // mTouchSlop.
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));

    }

    @Override
    protected void initData() {
        // Stays open until either the success or the error callback closes it.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onCavPhotoVideoInfo(mid);
    }

    protected int getLayoutId() {
        return R.layout.activity_cva_photo_d_l;
    }

    @Override
    protected void bindListener() {
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked again on each click, because the user can revoke it
                // while the screen is open.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong(CvaPhotoDLActivity.this, "获取文件存储读取权限，用于下载文件");
                    // The request is posted 3000 ms later so the toast shows first; the handler
                    // then asks with request code 1, which onRequestPermissionsResult matches.
                    permissionHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    onCvaSavePhoto();
                }

            }
        });
    }

    /**
     * 保存照片
     */
    private void onCvaSavePhoto() {
        // Neither back nor an outside touch closes this dialog, so only its two buttons can
        // dismiss it.
        final CommonDialog otherLoginDialog = new CommonDialog(context);
        otherLoginDialog.setContent("是否保存图片?");
        otherLoginDialog.setCancel("取消");
        otherLoginDialog.setEnsure("保存");
        otherLoginDialog.setCancelable(false);
        otherLoginDialog.setCanceledOnTouchOutside(false);
        otherLoginDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download only starts once the user confirms.
                initPhotoSaves();
                otherLoginDialog.dismiss();

            }
        });

        otherLoginDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherLoginDialog.dismiss();

            }
        });
        otherLoginDialog.show();

    }

    private void initPhotoSaves() {
        //加载网络图片
        uri = urlslist.get(currentPosition);
        // An image already flagged as saved is not downloaded again and only gets a toast.
        if (!saves.get(currentPosition)) {
            // A value with neither an http nor an https scheme is treated as a relative path and
            // put under a fixed http base address.
            if (!uri.contains("http://") && !uri.contains("https://")) {
                uri = String.format("http://images.example/%s", uri);
            }
            // Reserved URL characters and '%' are in the allowed set, so they and any existing
            // escapes are kept, while other characters are percent-encoded; for example "a b.jpg"
            // becomes "a%20b.jpg".
            uri = Uri.encode(uri, ":/?#[]@!$&'()*+,;=%~-._");

            // The index is captured now because the user may swipe before Glide delivers the
            // bitmap, and the flag must go to the image that was requested.
            final int savePosition = currentPosition;
            Glide.with(context).load(uri).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    String filename = ImageUtils.savePhotoToSDCard(resource, Environment.getExternalStorageDirectory().getAbsolutePath());
                    // An empty or null file name from savePhotoToSDCard counts as a failed write,
                    // and the flag stays false.
                    if (TextUtils.isEmpty(filename)) {
                        Toast.makeText(CvaPhotoDLActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    } else {
                        saves.set(savePosition, true);
                        LOG.d("保存的图片" + filename);
                        Toast.makeText(CvaPhotoDLActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        // From API 19 the scan goes through MediaScannerConnection; older versions
                        // get an ACTION_MEDIA_MOUNTED broadcast for the folder instead.
                        if (Build.VERSION.SDK_INT >= 19) {
                            MediaScannerConnection.scanFile(context, new String[]{Environment.getExternalStorageDirectory()
                                    .getAbsolutePath() + "/cva_pic" + ImageUtils.filename()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String s, Uri uri) {
                                        }
                                    });
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(Environment.getExternalStorageDirectory()
                                    .getAbsolutePath() + "/cva_pic")));
                        }
                        // The file name that was actually returned is also broadcast for scanning
                        // on every API level, so the gallery can list the new image.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filename))));
                    }
                }
            });

        } else {
            ToastUtils.showShort(this, "该图片已保存");
        }
    }
    @Override
    protected void onDestroy() {
        // Drops any pending delayed permission request so that it cannot fire on a destroyed
        // activity.
        permissionHandler.removeCallbacksAndMessages(null);
        urlslist = null;
        adapter = null;
        super.onDestroy();
    }

    /**
     * Video callbacks of the shared contract; this screen only issues the photo info request, so
     * they do nothing.
     */
    @Override
    public void onCavVideoSuccsee(ResponseBean mBean) {

    }

    @Override
    public void onCavVideoError(ResponseBean mBean) {

    }

    @Override
    public void onCavPhotoVideoInfoSuccsee(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        LOG.d("图片集合" + responseBean.getData());
        CVAPhotoInfoEntity infoEntity = responseBean.pullData();
        tvTitle.setText(infoEntity.getMedianame());
        tvAuthorName.setText(infoEntity.getPublisher());
        // If the publish time cannot be converted, the date view keeps its layout text and only
        // the stack trace is printed.
        try {
            String date = DateUtils.longToString(infoEntity.getPublishtime());
            tvDate.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String mediaurl = infoEntity.getMediaurl();
        LOG.d("详情图片" + mediaurl);
        // Arrays.asList gives a fixed-size list; "a.jpg,b.jpg" yields two entries, and an empty
        // string yields one empty entry.
        urlslist = Arrays.asList(mediaurl.split(","));
        // 初始化保存图片的状态
        for (String s : urlslist
        ) {
            saves.add(false);

        }
        adapter = new PhotoPagerAdapter(urlslist, this, saves);
        if (urlslist != null && urlslist.size() > 0){
            // Shows a one-based position over the total; the first of three images reads "1/3".
            tvImageCount.setText((currentPosition + 1)+"/"+urlslist.size());
        }
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updating currentPosition here makes the title-bar download act on the page now
                // visible.
                currentPosition = position;
                if (urlslist != null && urlslist.size() > 0){
                    tvImageCount.setText((currentPosition + 1)+"/"+urlslist.size());
                }

            }
        });
        viewPagerPhoto.setAdapter(adapter);
        viewPagerPhoto.setCurrentItem(currentPosition);
        // Each page's own button opens a popup that gets the full list, the page index and the
        // shared saves flags.
        adapter.setOnItemClickListener(new PhotoPagerAdapter.OnItemClickListener() {


            @Override
            public void onButtonClicked(View view, int position) {
                PhotoPopupWindow photoPopupWindow = new PhotoPopupWindow(CvaPhotoDLActivity.this);
                photoPopupWindow.savePicture(urlslist, position, saves);
                photoPopupWindow.showPopupWindow(llFrgRoot);
            }
        });

    }

    @Override
    public void onCavPhotoVideoInfoError(ResponseBean responseBean) {
        // Closes the progress dialog opened in initData and shows the server's message.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, responseBean.getMsg());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the one permissionHandler uses when it asks for write storage.
        if (requestCode == 1) {
            // Only a denial is handled here; after a grant the user taps download again to save.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
                dialogBuilder.isCancelableOnTouchOutside(false);
                dialogBuilder.withMessage("未设置读取文件权限将无法进行下载")
                        .withButton1Text("取消")
                        .withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // The settings screen is started from a dialog click, so it is launched as
                        // a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From API 9 the standard application-details settings action is used;
                        // older versions address the settings app's InstalledAppDetails component
                        // and pass the package name as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        dialogBuilder.dismiss();
                        startActivity(intent);
                    }
                }).show();
            }
        }
    }

    int mTouchSlop;
    /**
     * Address of the image last prepared for saving, after the base prefix and encoding are
     * applied.
     */
    private String uri;

    /**
     * Built with no explicit Looper, so it posts to the thread that creates the activity; each
     * message it handles asks for write-storage permission.
     */
    Handler permissionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ActivityCompat.requestPermissions(CvaPhotoDLActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }
    };
}
