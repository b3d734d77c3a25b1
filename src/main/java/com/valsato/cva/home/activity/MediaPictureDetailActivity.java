/*
 * Shows a swipeable gallery of images with a "current/total" counter and a share button in the
 * title bar. initView takes a comma-separated image list and a title from the intent. With no
 * list, it loads the media item with id mid from the server and takes the images and title from
 * the reply. Both paths end in initCreateData, which decodes a percent-encoded title and sets up
 * the photo adapter and the counter. The share button requests share data for the same mid and
 * opens a share popup. The permission callback and onActivityResult pass their results on to that
 * popup and to the share library.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.PhotoViewPager;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.cva.entity.CVAPhotoEntity;
import com.valsato.cva.home.adapter.PhotoViewAdapter;
import com.valsato.cva.home.entity.DataBankShareEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class MediaPictureDetailActivity extends BaseEmptyActivity {

    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.tv_pictureDetail_number)
    TextView mTvPictureDetailNumber;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager mViewPagerPhoto;
    @BindView(R.id.rootView)
    LinearLayout mRootView;
    /**
     * One image URL per page; the page counter uses its length as the total.
     */
    private String[] mImages;
    private String mTitle;
    /**
     * Media item id, 0 when the extra is absent; used both to load the images and to request share
     * data.
     */
    private int mid;
    /**
     * linkurl, title, content and defaultpicurl hold the values from the latest successful share
     * response.
     */
    private String linkurl;
    private String title;
    private String content;
    private String defaultpicurl;
    /**
     * Kept as a field so the permission callback can show the popup again.
     */
    SharePopupWindow sharePopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_picture_detail;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("图片详情");
        mTitleBar.setIsShowBac(true);
        // This icon acts as the share button through the right-click listener set in bindListener.
        ImageView imageVie = new ImageView(this);
        imageVie.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_details_transpond_up_right));
        mTitleBar.setRightView(imageVie);
        String imageList = getIntent().getStringExtra("imageList");
        mTitle = getIntent().getStringExtra("imageTitle");
        mid = getIntent().getIntExtra("mid", 0);
        // An empty or missing title becomes "...", so initCreateData always gets non-null text to
        // check and display.
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "...";
        }
        if (imageList != null) {
            // Example: "a.jpg,b.jpg" gives two pages and the counter "1/2".
            mImages = imageList.split(",");
            initCreateData();
        } else {
            getImages(mid);
        }

    }

    /**
     * Asynchronous load of a single media item. The title comes from getMediadetail and the images
     * from getMediaurl split on commas. initCreateData runs only when the response carries data,
     * and both error callbacks show a network-error toast.
     */
    private void getImages(int id) {
        HttpBean.Builder<CVAPhotoEntity> builder = new HttpBean.Builder<>();
        builder.addReqBody("id", id)
                .setUrl("http://api.media-app.example/app_api/medialibrary/queryById.do")
                .setResDataType(207)
                .setaClass(CVAPhotoEntity.class);
        HttpExecutor.execute(builder.build(), new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.getData() == null) {

                } else {
                    CVAPhotoEntity commentListEntity = responseBean.pullData();
                    mTitle = commentListEntity.getMediadetail();
                    mImages = commentListEntity.getMediaurl().split(",");
                    initCreateData();
                }
            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(ResponseBean response) {
                ToastUtils.showShort(context, R.string.net_error);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                ToastUtils.showShort(context, R.string.net_error);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initCreateData() {
        // Only titles that contain '%' are decoded. URLDecoder also turns '+' into a space. If it
        // throws on a malformed escape, the title stays as it was, and the replace calls below
        // handle the five common escapes one by one. Example: "a%3Ab%ZZ" makes decode fail, and
        // the replacements then give "a:b%ZZ".
        if (mTitle.contains("%")) {
            try {
                mTitle = URLDecoder.decode(mTitle, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            mTitle = mTitle.replace("%3A", ":")
                    .replace("%2F", "/")
                    .replace("%3D", "=")
                    .replace("%2C", ",")
                    .replace("%26", "&");
            // fromHtml turns entities and tags into plain text; for example, "&amp;" becomes "&".
            mTitle = Html.fromHtml(mTitle).toString();
        }
        PhotoViewAdapter photoViewAdapter = new PhotoViewAdapter(mImages, this, mTitle);
        mViewPagerPhoto.setAdapter(photoViewAdapter);
        // The pager opens on its first page, so the counter starts at 1.
        mTvPictureDetailNumber.setText("1/" + mImages.length);
    }


    @Override
    protected void bindListener() {
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMedialShare(mid);
            }
        });
        mViewPagerPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page of five shows "3/5".
                mTvPictureDetailNumber.setText("" + (position + 1) + "/" + mImages.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 分享
     *
     * @param string 数据ID
     */
    private void getMedialShare(int string) {
        // Fetches share data for the item, then builds a web share from the link, title,
        // description and thumbnail. A new popup anchored to mRootView is created on each
        // successful response.
        HttpBean.Builder<DataBankShareEntity> builder = new HttpBean.Builder<>();
        builder.addReqBody("id", string)
                .setUrl("http://api.media-app.example/app_api/medialibrary/toShare.do")
                .setResDataType(207)
                .setaClass(DataBankShareEntity.class);
        HttpExecutor.execute(builder.build(), new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                if (responseBean.getData() == null) {

                } else {
                    DataBankShareEntity datadetail = responseBean.pullData();
                    linkurl = datadetail.getShareUrl();
                    title = datadetail.getTitle();
                    content = datadetail.getDescription();
                    // picUrl can list several comma-separated URLs; only the first, formatted by
                    // StringUtils.formatImageUrl, becomes the thumbnail.
                    defaultpicurl = StringUtils.formatImageUrl(datadetail.getPicUrl().split(",")[0]);
                    UMWeb web = new UMWeb(linkurl, title, content, new UMImage(MediaPictureDetailActivity.this.context, defaultpicurl));
                    sharePopupWindow = new SharePopupWindow(MediaPictureDetailActivity.this);
                    sharePopupWindow.setUmMin(web);
                    sharePopupWindow.showPopupWindow(mRootView);
                }

            }

            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(ResponseBean response) {
                ToastUtils.showShort(context, R.string.net_error);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                ToastUtils.showShort(context, R.string.net_error);
            }
        });
    }

    @Override
    protected void onResume() {
        // Closes the app-wide progress dialog each time this screen comes back to the foreground.
        LodDialogClass.closeCustomCircleProgressDialog();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share library so it can finish shares that went through another
        // app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1: if the first permission was denied, a dialog offers to open the app's
        // settings. Otherwise, including when grantResults is empty, the existing share popup is
        // shown again.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
                    builder.isCancelableOnTouchOutside(false);
                    builder.withMessage("未设置读取文件权限将无法进行分享");
                    builder.withButton1Text("取消")
                            .withButton2Text("去设置")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                }
                            })
                            .setButton2Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent();
                                    // NEW_TASK is added so the settings screen opens in its own
                                    // task.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // API 9 and later open the application details settings for
                                    // this package by URI. Older builds target the
                                    // InstalledAppDetails component and pass the package name as
                                    // an extra.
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
                                }
                            }).show();
                } else {
                    sharePopupWindow.showPopupWindow(mRootView);
                }
                break;
            default:
                break;
        }
    }
}
