/*
 * Shows and edits the stored user profile (avatar, nickname, gender, city, birthday, masked phone
 * and signature), filling the views from UserPropertyUtils in initData. Text watchers and picker
 * callbacks keep the isFinish map of seven completion flags current, and refreshProgressBar turns
 * those flags into the completeness bar and percentage. The avatar path runs through
 * checkPermission, the photo chooser, cropping in onActivityResult and an upload whose returned
 * URL is kept in imgurl. The title bar's right button runs saveInfo, which validates the fields
 * and hands them to MyInfoPresenter; onSaveSuccess then writes them to SharedPreferences, posts a
 * MessageEvent and closes the screen.
 */
package com.valsato.cva.user.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.ImageOptionUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UpLoadFileManager;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.common.utils.WheelChooseOldUtils;
import com.valsato.cva.user.contract.MyInfoContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.model.MyInfoModel;
import com.valsato.cva.user.presenter.MyInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view, so the presenter reports the outcome of a save through
 * onSaveSuccess or onSaveError. It also listens to the gender RadioGroup itself.
 */
public class MyInfoActivity extends BaseEmptyActivity implements RadioGroup.OnCheckedChangeListener, MyInfoContract.View {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.toolbar)
    TopTitleBar mTitleBar;
    @BindView(R.id.activity_revise_user_info)
    LinearLayout mActivityReviseUserInfo;
    @BindView(R.id.myInfo_pb_progressBar)
    ProgressBar mMyInfoPbProgressBar;
    @BindView(R.id.myInfo_tv_percent)
    TextView mMyInfoTvPercent;
    @BindView(R.id.myInfo_iv_headImage)
    ImageView mMyInfoIvHeadImage;
    @BindView(R.id.myInfo_ll_name)
    LinearLayout mMyInfoLlName;
    @BindView(R.id.myInfo_et_name)
    EditText mMyInfoEtName;
    @BindView(R.id.myInfo_rBtn_men)
    RadioButton mMyInfoRBtnMen;
    @BindView(R.id.myInfo_rBtn_women)
    RadioButton mMyInfoRBtnWomen;
    @BindView(R.id.myInfo_rg_gender)
    RadioGroup mMyInfoRgGender;
    @BindView(R.id.myInfo_ll_city)
    LinearLayout mMyInfoLlCity;
    @BindView(R.id.myInfo_tv_city)
    TextView mMyInfoTvCity;
    @BindView(R.id.myInfo_ll_birthday)
    LinearLayout mMyInfoLlBirthday;
    @BindView(R.id.myInfo_tv_birthday)
    TextView mMyInfoTvBirthday;
    @BindView(R.id.myInfo_ll_phone)
    LinearLayout mMyInfoLlPhone;
    @BindView(R.id.myInfo_tv_phone)
    TextView mMyInfoTvPhone;
    @BindView(R.id.myInfo_et_signature)
    EditText mMyInfoEtSignature;
    Bitmap mBitmap;
    /**
     * Holds the gender code sent to the presenter, "1" for the men button and "0" for the women
     * button, not the display text that is kept in preferences.
     */
    private String sex;
    /**
     * Set from the name field in saveInfo. It is cleared to "" when the name matches the stored
     * one, and onSaveSuccess uses that "" to skip writing it back.
     */
    private String nikename;
    private String identity;
    /**
     * Starts as the stored avatar URL and is replaced by the uploaded URL. saveInfo clears it to
     * "" when it still equals the stored URL, so onSaveSuccess writes only a new avatar.
     */
    private String imgurl;
    private String city;
    private String birthday;
    private String signature;

    private MyInfoPresenter mPresenter;
    /**
     * Completion flag per profile item, with keys image, nikename, sex, city, birthday, phone and
     * signature. refreshProgressBar counts the true entries out of a fixed total of seven.
     */
    Map<String, Boolean> isFinish = new HashMap<>();
    /**
     * Scratch list that refreshProgressBar rebuilds on every call. Only its size is used.
     */
    List<String> finishList = new ArrayList<>();
    private static final int PERMISSION_SETTING_CODE = 102;
    /**
     * One picker helper is built with the activity and reused for every city pick. The birthday
     * row builds a new helper each time.
     */
    WheelChooseOldUtils wheelChooseUtils = new WheelChooseOldUtils(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    @Override
    protected void initView() {
        mTitleBar.setIsShowBac(true);
        mTitleBar.setTitle("我的资料");
        mTitleBar.setRightText("保存");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
        mMyInfoRgGender.setOnCheckedChangeListener(this);
        mPresenter = new MyInfoPresenter(this, new MyInfoModel());

    }

    @Override
    protected void initData() {
        // Each block shows the stored value or a hint and records whether that item counts as
        // filled. The image flag becomes true later, after an upload succeeds.
        if (TextUtils.isEmpty(UserPropertyUtils.getImageUrl(this))) {
            mMyInfoIvHeadImage.setImageResource(R.drawable.mine);
            isFinish.put("image", false);
        } else {
            ImageUtils.loadCircleImage(this, UserPropertyUtils.getImageUrl(this), mMyInfoIvHeadImage, false);
            isFinish.put("image", true);
        }
        // Calls equals on the returned value, so this relies on getNikename returning a non-null
        // string.
        if (UserPropertyUtils.getNikename(this).equals("")) {
            mMyInfoEtName.setHint(R.string.edtTxt_string_reviseinfo_username);
            isFinish.put("nikename", false);

        } else {
            mMyInfoEtName.setText(UserPropertyUtils.getNikename(this));
            isFinish.put("nikename", true);

        }
        // Stored gender is display text. Here it is converted to the "1"/"0" code, and the
        // matching radio button is checked.
        sex = UserPropertyUtils.getSex(this);
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("男")) {
                mMyInfoRBtnMen.setChecked(true);
                sex = "1";
            } else if (sex.equals("女")) {
                mMyInfoRBtnWomen.setChecked(true);
                sex = "0";
            }
            isFinish.put("sex", true);

        } else {
            // With no stored gender, the form defaults to the men button and code "1". Gender is
            // therefore always counted as complete.
            mMyInfoRBtnMen.setChecked(true);
            sex = "1";
            isFinish.put("sex", true);

        }
        if (TextUtils.isEmpty(UserPropertyUtils.getCity(this))) {
            mMyInfoTvCity.setHint(R.string.tv_string_reviseinfo_birthday);
            isFinish.put("city", false);

        } else {
            mMyInfoTvCity.setText(UserPropertyUtils.getCity(this));
            isFinish.put("city", true);

        }
        if (TextUtils.isEmpty(UserPropertyUtils.getBirthday(this))) {
            mMyInfoTvBirthday.setHint(R.string.tv_string_reviseinfo_birthday);
            isFinish.put("birthday", false);

        } else {
            mMyInfoTvBirthday.setText(UserPropertyUtils.getBirthday(this));
            isFinish.put("birthday", true);
        }
        // The phone number is only displayed, never edited or sent, so its flag is fixed for the
        // whole screen.
        if (TextUtils.isEmpty(UserPropertyUtils.getPhone(this))) {
            mMyInfoTvPhone.setHint("");
            isFinish.put("phone", false);
        } else {
            // The mask keeps the first three characters and everything from index 7 on, so
            // 13812345678 becomes 138****5678. The value needs at least seven characters, or
            // substring throws.
            String s = UserPropertyUtils.getPhone(this);
            if(TextUtils.isEmpty(s)){
                return;
            }
            // mask the middle digits of the phone number
            String s2 = s.substring(0, 3) + "****" + s.substring(7);
            mMyInfoTvPhone.setText(s2);
            isFinish.put("phone", true);

        }
        if (TextUtils.isEmpty(UserPropertyUtils.getSignature(this))) {
            mMyInfoEtSignature.setHint(R.string.edtTxt_string_reviseinfo_mylove);
            isFinish.put("signature", false);

        } else {
            mMyInfoEtSignature.setText(UserPropertyUtils.getSignature(this));
            isFinish.put("signature", true);

        }
        // The baseline is captured after the views are filled. saveInfo compares against it to
        // tell whether the avatar changed.
        imgurl = UserPropertyUtils.getImageUrl(this);
        // The first computation of the bar happens here. Later changes recompute it through the
        // watchers and callbacks.
        refreshProgressBar();
    }

    @Override
    protected void bindListener() {
        // A name that is empty after trimming marks the item as incomplete. Every edit recomputes
        // the percentage.
        mMyInfoEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(mMyInfoEtName.getText().toString().trim())) {
                    isFinish.put("nikename", false);
                } else {
                    isFinish.put("nikename", true);
                }
                refreshProgressBar();
            }
        });
        // The city and birthday views are TextViews filled by pickers. Their watchers still fire
        // on setText, so the picker results update the flags through these watchers as well.
        mMyInfoTvBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(mMyInfoTvBirthday.getText().toString().trim())) {
                    isFinish.put("birthday", false);
                } else {
                    isFinish.put("birthday", true);
                }
                refreshProgressBar();
            }
        });
        mMyInfoTvCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(mMyInfoTvCity.getText().toString().trim())) {
                    isFinish.put("city", false);
                } else {
                    isFinish.put("city", true);
                }
                refreshProgressBar();

            }
        });
        mMyInfoEtSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(mMyInfoEtSignature.getText().toString().trim())) {
                    isFinish.put("signature", false);
                } else {
                    isFinish.put("signature", true);
                }
                refreshProgressBar();
            }
        });
        // The title bar's right text is the save action.
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInfo();
            }
        });

        mMyInfoLlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first so that it does not cover the wheel picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mMyInfoLlCity.getWindowToken(), 0);
                // The picker reports back through the callback registered next. The "cancel" text
                // marks a dismissed picker.
                wheelChooseUtils.showAddressPickerView();
                wheelChooseUtils.getPickerText(new WheelChooseOldUtils.OnPickerText() {
                    @Override
                    public void setText(String pickerText, String agePickerText, String pickerAddressName, String pickerAddressCode) {
                        // Both branches restore the row's clickability, whether the user cancelled
                        // or picked a value.
                        if (pickerText.equals("cancel")) {
                            mMyInfoLlCity.setClickable(true);
                        } else {
                            mMyInfoTvCity.setText(pickerText);
                            isFinish.put("city", true);
                            refreshProgressBar();
                            mMyInfoLlCity.setClickable(true);
                        }
                    }
                });
            }
        });

        mMyInfoLlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mMyInfoLlBirthday.getWindowToken(), 0);
                // A new helper is built for each birthday pick, so the callback registered on it
                // belongs to this pick only.
                WheelChooseOldUtils wheel = new WheelChooseOldUtils(MyInfoActivity.this);
                wheel.showDatePickerView();
                wheel.getPickerText(new WheelChooseOldUtils.OnPickerText() {
                    @Override
                    public void setText(String pickerText, String agePickerText, String pickerAddressName, String pickerAddressCode) {
                        if (pickerText.equals("cancel")) {
                            mMyInfoLlBirthday.setClickable(true);

                        } else {
                            mMyInfoTvBirthday.setText(pickerText);
                            isFinish.put("birthday", true);
                            refreshProgressBar();
                            mMyInfoLlBirthday.setClickable(true);
                        }
                    }
                });
            }
        });
        mMyInfoIvHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mMyInfoIvHeadImage.getWindowToken(), 0);
                // Tapping the avatar goes through the permission check before the photo chooser
                // opens.
                checkPermission();
            }
        });
        mMyInfoLlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the name row moves focus to its EditText.
                mMyInfoEtName.requestFocus();
            }
        });
    }


    /**
     * 保存用户信息
     */
    private void saveInfo() {
        // All fields are read and trimmed before validation. Any failed check shows a toast and
        // returns without calling the presenter.
        nikename = mMyInfoEtName.getText().toString().trim();
        city = mMyInfoTvCity.getText().toString().trim();
        birthday = mMyInfoTvBirthday.getText().toString().trim();
        signature = mMyInfoEtSignature.getText().toString().trim();
        if (TextUtils.isEmpty(nikename)) {
            ToastUtils.showShort(this, "昵称不能为空");
            return;
        }
        if (nikename.contains("@")) {
            ToastUtils.showShort(this, getString(R.string.userinfo_nickname_cannot_cantain));
            return;
        }
        // An unchanged nickname is blanked here. As a result, the length and emoji checks below
        // only apply to a new name.
        if (UserPropertyUtils.getNikename(this).equals(nikename)) {
            nikename = "";
        }
        // Names longer than 8 characters are rejected. The count uses Java chars, so a name of 8
        // letters passes and a name of 9 fails.
        int length = nikename.length();
        if (length > 8) {
            ToastUtils.showShort(this, getString(R.string.userinfo_nickname_lengtherror));
            return;
        }
        if (StringUtils.hasEmoji(nikename)) {
            ToastUtils.showShort(this, "昵称不能含有表情");
            return;
        }

        // This relies on getImageUrl returning a non-null string. An avatar that was not
        // re-uploaded is sent as "".
        if (UserPropertyUtils.getImageUrl(this).equals(imgurl)) {
            imgurl = "";
        }

        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(birthday)) {
            birthday = "";
        }
        if (TextUtils.isEmpty(signature)) {
            signature = "";
        } else {
            // A non-empty signature must be at most 20 characters and contain no emoji. An empty
            // signature is sent as "".
            if (signature.length() > 20) {
                ToastUtils.showShort(this, "签名不能超过20字");
                return;
            } else if (StringUtils.hasEmoji(signature)) {
                ToastUtils.showShort(this, "签名不能含有表情");
                return;
            }
        }
        // The connectivity check runs last, so validation messages take priority over the network
        // error.
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网络错误，请检查网络");
            return;
        }
        // The progress dialog stays open until the presenter calls onSaveSuccess or onSaveError,
        // and both of them close it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        mPresenter.saveInfo(imgurl, nikename, sex, city, signature, birthday);
    }


    /**
     * 刷新进度条
     */
    private void refreshProgressBar() {
        // Recounts the true flags from scratch on every call, so calling it again for the same
        // item cannot double-count.
        finishList.clear();
        for (String s : isFinish.keySet()) {
            if (isFinish.get(s)) {
                finishList.add(s);
            }
        }
        mMyInfoPbProgressBar.setProgress(finishList.size());
        // The percentage truncates: 5 of 7 gives 5/7×100 = 71.4, shown as 71%. The bar's progress
        // is the raw count, 5 in that example.
        mMyInfoTvPercent.setText("完整度：" + (int) ((double) finishList.size() / (double) 7 * 100) + "%");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps the sex code in step with the radio buttons. Any other id leaves the current code
        // unchanged.
        if (checkedId == R.id.myInfo_rBtn_men) {
            sex = "1";
        } else if (checkedId == R.id.myInfo_rBtn_women) {
            sex = "0";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or crop returns early, leaving the avatar and its flag as they were.
        if (resultCode != RESULT_OK)//返回的不是拍照、也不是选择照片就返回
            return;
        // The crop result, reached by both the camera and gallery paths.
        if (requestCode == ImageOptionUtils.CROP_REQUEST_CODE) {//如果是通过图片剪切裁剪出了图片，那么包括拍照也会走这里，因为剪切完就进了这里啊
            // The crop step is reached from both the camera and the gallery, so this is the single
            // place where the image is saved and uploaded.
            mBitmap = ImageOptionUtils.getCroppedImage();//获取图片裁剪后的结果
            File dir = new File(ConstantUtils.headPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // A timestamp-based file name gives each crop its own file in the head image
            // directory.
            String path = ConstantUtils.headPath + "/" + System.currentTimeMillis() + ".jpg";
            if (mBitmap != null) {
                ImageOptionUtils.outPutBitmaoToFile(mBitmap, path);
                // The full bitmap is written first, then read back through getSmallBitmap, and the
                // reduced result overwrites the same path.
                ImageOptionUtils.outPutBitmaoToFile(ImageOptionUtils.getSmallBitmap(path), path);
            }
            File timeFile = new File(path);
            timeFile.mkdirs();

            //开始上传
            LodDialogClass.showCustomCircleProgressDialog(this);
            // The upload result only updates imgurl and the preview. The URL reaches the server
            // and preferences only when the user saves.
            UpLoadFileManager.upLoadFile(MyInfoActivity.this, timeFile, new UpLoadFileManager.QiNiuUpLoadInterface() {
                @Override
                public void toGetUrl(String qiniuUrl, String key, String origion) {
                    Log.e("imgurl", qiniuUrl);
                    // The uploaded URL now differs from the stored one, so saveInfo sends it
                    // rather than blanking it.
                    imgurl = qiniuUrl;
                    ImageUtils.loadCircleImage(MyInfoActivity.this, imgurl, mMyInfoIvHeadImage, false);
                    isFinish.put("image", true);
                    LodDialogClass.closeCustomCircleProgressDialog();
                    refreshProgressBar();
                }

                @Override
                public void onError(String error) {
                    Log.e("MyInfoActivity", "onError: =-----------" + error);
                    LodDialogClass.closeCustomCircleProgressDialog();
                    ToastUtils.showShort(MyInfoActivity.this, "头像上传失败，请稍后重试");
                }

                @Override
                public void filePercent(double v) {

                }
            });
        } else if (requestCode == 3024) {
            // The photo Uri is only read from the result on KITKAT and above. On older versions
            // doCropPhoto receives null.
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uri = ImageOptionUtils.getPhotoFromResult(this, data);
            }
            ImageOptionUtils.doCropPhoto(this, uri);//拿到到图片路径剪切，参看方法
        }
    }

    @Override
    public void onSaveSuccess(ResponseBean bean) {
        // A blank nickname or image URL means "unchanged" (see saveInfo), so the stored value is
        // kept.
        if (!nikename.equals("")) {
            SharedPreferencesUtils.put(this, UserPropertyUtils.nikename, nikename);
        }
        if (!imgurl.equals("")) {
            SharedPreferencesUtils.put(this, UserPropertyUtils.imageUrl, imgurl);
        }
        // The code is converted back to display text for storage, and any value other than "0" is
        // stored as the men text.
        SharedPreferencesUtils.put(this, UserPropertyUtils.sex, sex.equals("0") ? "女" : "男");
        SharedPreferencesUtils.put(this, UserPropertyUtils.city, city);
        SharedPreferencesUtils.put(this, UserPropertyUtils.birthday, birthday);
        SharedPreferencesUtils.put(this, UserPropertyUtils.signature, signature);
        // The shared globals are read back from preferences, so they reflect either the new value
        // or the kept one.
        ConstantUtils.nickName = UserPropertyUtils.getNikename(this);
        ConstantUtils.portraitUrl = UserPropertyUtils.getImageUrl(this);
        // Posts the "myinfo" event before finishing, so subscribers elsewhere can refresh the
        // profile they display.
        EventBus.getDefault().post(new MessageEvent("myinfo"));
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(MyInfoActivity.this, bean.getMsg());
        MyInfoActivity.this.finish();
    }

    @Override
    public void onSaveError(ResponseBean bean) {
        ToastUtils.showShort(MyInfoActivity.this, bean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    private NiftyDialogBuilder builder;
    private ArrayList<String> permissions = new ArrayList<>();


    private void checkPermission() {
        // Runtime permissions apply from API 23 on. On older devices the chooser opens directly.
        if (Build.VERSION.SDK_INT > 22) {
            int hasCameraPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
            //检查是否有读取外部存储文件的权限
            int hasReadExternalStorage = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions = new ArrayList<>();
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (hasReadExternalStorage != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // When either permission is missing, the dialog sends the user to the app's system
            // settings instead of requesting the permission in place.
            if (permissions.size() > 0) {
                final NiftyDialogBuilder nbuilder = NiftyDialogBuilder.getInstance(this);
                nbuilder.isCancelableOnTouchOutside(false);
                nbuilder.withMessage("需要获取摄像头权限和读取存储的权限，用于拍摄或者选择头像！");
                nbuilder.withButton1Text("取消").withButton2Text("去设置").setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nbuilder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Builds an intent to the app's details page in system settings. The else
                        // branch uses the older settings component for API 8 and below.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        nbuilder.dismiss();
                        startActivity(intent);
                    }
                }).show();
            } else {
                ImageOptionUtils.takeOrChoosePhoto(this, 3024);
            }
        } else {
            ImageOptionUtils.takeOrChoosePhoto(this, 3024);
        }
    }

    private Handler permissionHandler = new Handler() {
        public void handleMessage(Message msg) {
            //请求权限
            ActivityCompat.requestPermissions(MyInfoActivity.this, permissions.toArray(new String[permissions.size()]), 0);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. If the first permission is granted, the chooser opens
        // even when the second is denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//权限请求结果，并已经处理了该回调
            ImageOptionUtils.takeOrChoosePhoto(MyInfoActivity.this, 3024);
        } else {
            // The dialog is built once and reused, so repeated denials show the same instance
            // again.
            if (builder == null) {
                builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("需要获取摄像头权限和读取存储的权限，用于拍摄或者选择头像！");
                builder.withButton1Text("取消").withButton2Text("去设置").setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        builder.dismiss();
                        startActivity(intent);
                    }
                }).show();
            } else {
                builder.show();
            }
        }
    }
}
