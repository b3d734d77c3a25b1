/*
 * Robolectric tests that walk through the account flows, each starting from the screen a user
 * reaches it from: registration, QQ and WeChat sign-in, password reset and change, the agreement
 * pages, profile editing, phone change, Weibo linking, logout, deletion, and the push preferences.
 * AppDriver launches screens and types or taps by view id, and the stub server, started once for
 * the class, keeps the accounts and the codes it issued; AccountRoutes reads those codes back so
 * the tests can enter them. The static register, keepLogin and login helpers set up or check
 * server and stored state directly. Most tests use a phone number of their own so their accounts
 * don't collide, and each checks its results on screen, in the toasts, in SharedPreferences and by
 * logging in again.
 */
package com.valsato.cva.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.discover.activity.AccountModifyActivity;
import com.valsato.cva.discover.activity.DiscoverActivity;
import com.valsato.cva.user.contract.SettingContract;
import com.valsato.cva.user.entity.SetSendStatusEntity;
import com.valsato.cva.user.model.SettingModel;
import com.valsato.cva.user.presenter.SettingPresenter;
import com.valsato.cva.user.ui.BindPhoneActivity;
import com.valsato.cva.user.ui.ChangePhoneActivity;
import com.valsato.cva.user.ui.FindPwdActivity;
import com.valsato.cva.user.ui.LoginMainActivity;
import com.valsato.cva.user.ui.MyInfoActivity;
import com.valsato.cva.user.ui.PerfectInfoActivity;
import com.valsato.cva.user.ui.RegisterInfoActivityH5;
import com.valsato.cva.user.ui.RevisePwdActivity;
import com.valsato.cva.user.ui.ThirdSettingActivity;
import com.valsato.cva.user.ui.VerifyPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.AccountRoutes;
import stubserver.StubServer;

import static com.valsato.cva.dev.AppDriver.get;
import static com.valsato.cva.dev.AppDriver.keepLogin;
import static com.valsato.cva.dev.AppDriver.login;
import static com.valsato.cva.dev.AppDriver.register;
import static com.valsato.cva.dev.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens, each driven from where a user reaches it, against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Started before any test, because screens and helpers talk to it as soon as they run.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    // ---- how a user gets there and what a user reads

    /** Runs the app until the latest toast says text. */
    static void awaitToast(AppDriver app, String text) {
        // A 10-second wall-clock deadline; each pass idles the app 100 ms so queued work can run
        // and post toasts, and on timeout the error names the toast that was actually shown.
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(AppDriver.toast())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("toast \"" + AppDriver.toast() + "\", not \"" + text + "\"");
            }
            app.idle(100);
        }
    }

    /**
     * Asks for an SMS code as a user does: taps the screen's code button, reads the code off the picture the dialog
     * shows, types it and taps OK; returns the code the phone got once the dialog has closed.
     */
    static String smsCode(AppDriver app, String buttonId, String phone) {
        app.tap(buttonId);
        // The dialog is taken right after the tap, so the close check below watches this dialog
        // and not a later one.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // AccountRoutes only knows the picture code once the picture has been requested, so
        // waiting for it means the dialog is ready to type into.
        AppDriver.await(() -> AccountRoutes.imageCodeFor(phone) != null); // the picture has loaded
        app.type("edt_code", AccountRoutes.imageCodeFor(phone)).tap("ok_dialog");
        AppDriver.await(() -> !codeDialog.isShowing());
        return AccountRoutes.smsCodeFor(phone);
    }

    /** Taps the view showing text (e.g. the title bar's "保存"), or the nearest parent that takes taps. */
    static void tapText(AppDriver app, String text) {
        // The search covers the whole window of the current screen, title bar included.
        View view = withText(app.current().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Walks up the parents until one has a click listener; some ancestor must take taps,
        // because at the window's root the cast of getParent fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.idle(300);
    }

    // ---- accounts made and logged in as the app makes them

    /** A new account, logged in, on the account screen opened from Discover's "账户修改" row. */
    static AppDriver accountScreen(String phone) throws Exception {
        // Every account made here gets the password abc12345, which the tests built on it use to
        // log in.
        register(phone, "abc12345");
        keepLogin(phone, "abc12345");
        AppDriver app = new AppDriver();
        app.launch(DiscoverActivity.class, null);
        app.tap("discover_accout_modify_rl");
        app.awaitScreen(AccountModifyActivity.class);
        return app;
    }

    /** A blue JPEG picture of w x h in file. */
    static File jpeg(File file, int w, int h) throws Exception {
        // A one-colour ARGB_8888 bitmap compressed at quality 90; the parent folders are created
        // first because the cache path may not exist, and try-with-resources closes the stream.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // ---- the screens

    /** Register from the sign-in hub; image code, SMS code, password, then the automatic login. */
    @Test
    public void registerWithPhoneCodeAndPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.launchApp();
        app.awaitScreen(LoginMainActivity.class);
        app.tap("loginMain_btn_register");
        String phone = "13911110003";
        app.type("register_et_phone", phone);
        String code = smsCode(app, "register_tv_verification", phone);
        // Any countdown such as "58 秒" is rewritten to "60 秒", so the check passes whatever
        // seconds remain but fails if the button shows anything other than a countdown.
        assertEquals("60 秒", app.text("register_tv_verification").replaceAll("\\d+ 秒", "60 秒"));
        app.type("register_et_verificationCode", code).type("register_et_pwd", "abc12345")
                .type("register_et_confirmPwd", "abc12345");
        ((CheckBox) app.view("register_cb_read")).setChecked(true);
        app.tap("register_btn_go");

        // A successful registration logs in at once: the main screen opens with the login toast,
        // the phone is stored in both the user properties and the "mobile" preference, and the
        // server accepts the password.
        Activity main = app.awaitScreen(MainActivity.class);
        assertEquals("登录成功", AppDriver.toast());
        assertEquals(phone, UserPropertyUtils.getPhone(main));
        assertEquals(phone, SharedPreferencesUtils.get(main, "mobile", ""));
        assertNotNull(login(phone, "abc12345"));
    }

    /** QQ sign-in from the hub; the seed account is linked to the QQ account the sign-in hands back. */
    @Test
    public void signInWithQq() throws Exception {
        AppDriver app = new AppDriver();
        app.launchApp();
        app.awaitScreen(LoginMainActivity.class);
        // a sign-in answered without a user fails, and its progress dialog closes
        String path = "/volleyball_cva/login/thridLogin.do";
        StubServer.Route signIn = StubServer.routeAt(path);
        StubServer.route(p -> StubServer.ok(null), path);
        try {
            app.tap("loginMain_iv_qq");
            AppDriver.await(() -> "登录失败".equals(AppDriver.toast()));
        } finally {
            StubServer.route(signIn, path);
        }
        // The progress dialog must be closed after the failed sign-in, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app.tap("loginMain_iv_qq");

        Activity main = app.awaitScreen(MainActivity.class);
        // The QQ account handed back is linked to the seed account, so its phone is what gets
        // stored, along with the QQ marker, the uid, and typeId 1.
        assertEquals("13800000000", UserPropertyUtils.getPhone(main));
        assertEquals("QQ", SharedPreferencesUtils.get(main, "sociaUser", ""));
        assertEquals("qq_local_1", SharedPreferencesUtils.get(main, "UMUid", ""));
        assertEquals(1, SharedPreferencesUtils.get(main, "typeId", 0));
    }

    /** A WeChat account not yet linked: verify a phone, set a password, and it is signed in. */
    @Test
    public void bindPhoneToNewWeChatAccount() throws Exception {
        AppDriver app = new AppDriver();
        app.launchApp();
        app.awaitScreen(LoginMainActivity.class);
        app.tap("loginMain_iv_weChat");
        // An unlinked WeChat account goes from the hub straight to phone verification instead of
        // the main screen.
        app.awaitScreen(VerifyPhoneActivity.class);
        String phone = "13911110005";
        app.type("verifyPhone_et_phone", phone);
        app.type("verifyPhone_et_verificationCode", smsCode(app, "verifyPhone_tv_verification", phone));
        app.tap("verifyPhone_btn_go");

        app.awaitScreen(PerfectInfoActivity.class);
        // The nickname comes from the WeChat profile the stub hands back and is kept on the
        // server, as the login below shows.
        assertEquals("微信用户", app.text("perfectInfo_tv_nikeName"));
        app.type("perfectInfo_et_pwd", "wx123456").type("perfectInfo_et_confirmPwd", "wx123456");
        app.tap("perfectInfo_tv_go");

        Activity main = app.awaitScreen(MainActivity.class);
        assertEquals(phone, UserPropertyUtils.getPhone(main));
        assertEquals("weixin_local_1", UserPropertyUtils.getWxUid(main));
        assertEquals("WX", SharedPreferencesUtils.get(main, "sociaUser", ""));
        assertEquals("微信用户", login(phone, "wx123456").getNikename());
    }

    /** Forgotten password, from the login screen's link; the new password logs in at once. */
    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = "13911110006";
        // The old password is registered first; after the reset the new one logs in and the old
        // one no longer does.
        register(phone, "old12345");
        AppDriver app = new AppDriver();
        app.launchApp();
        app.awaitScreen(LoginMainActivity.class);
        app.tap("loginMain_btn_login");
        app.tap("login_tv_forgetPwd");
        app.awaitScreen(FindPwdActivity.class);
        app.type("findPwd_et_mobile", phone);
        app.type("findPwd_et_code", smsCode(app, "findPwd_btn_send", phone));
        app.type("findPwd_et_newPwd", "new12345").type("findPwd_et_confirmPwd", "new12345");
        app.tap("findPwd_btn_go");

        Activity main = app.awaitScreen(MainActivity.class);
        assertEquals(phone, UserPropertyUtils.getPhone(main));
        assertNotNull(login(phone, "new12345"));
        assertEquals(null, login(phone, "old12345"));
    }

    /** The user agreement and privacy pages from the register screen, served by the backend's replacement. */
    @Test
    public void readAgreementAndPrivacy() throws Exception {
        AppDriver app = new AppDriver();
        app.launchApp();
        app.awaitScreen(LoginMainActivity.class);
        app.tap("loginMain_btn_register");
        app.tap("register_tv_ruleSecond");
        app.awaitScreen(RegisterInfoActivityH5.class);
        // The URL is taken from what the WebView last loaded; userid=-1 is the value stored when
        // nobody is logged in, as the logout test also checks.
        String url = shadowOf((WebView) app.view("wv_regist_info")).getLastLoadedUrl();
        assertEquals("https://agreements.example/terms/user.html?userid=-1", url);
        // Fetching that address from the stub returns a page with the user agreement title.
        assertTrue(get(url).contains("<title>用户协议</title>"));

        // Back returns to the register screen, which holds the privacy link.
        app.back();
        app.tap("tv_privacy");
        app.awaitScreen(RegisterInfoActivityH5.class);
        url = shadowOf((WebView) app.view("wv_regist_info")).getLastLoadedUrl();
        assertEquals("https://agreements.example/terms/privacy.html?userid=-1", url);
        assertTrue(get(url).contains("<title>隐私协议</title>"));
    }

    /** The profile: avatar from the gallery (shrunk, sent to Qiniu), nickname, sex, city, birthday, signature. */
    @Test
    public void editProfile() throws Exception {
        String phone = "13911110008";
        AppDriver app = accountScreen(phone);
        app.tap("account_modify_info_tv");
        Activity screen = app.awaitScreen(MyInfoActivity.class);
        // headPath is a static shared across tests, so it is pointed at this screen's cache
        // folder, where the crop output below is written.
        ConstantUtils.headPath = screen.getCacheDir().getPath() + "/head"; // kept from the test that ran first
        // A new account gets a default nickname of "用户" plus the last four digits, and the phone
        // shows with the middle four masked: 13911110008 shows as 139****0008.
        assertEquals("用户0008", app.text("myInfo_et_name"));
        assertEquals("139****0008", app.text("myInfo_tv_phone"));

        // without the camera and storage permissions a dialog offers the settings; 取消 closes it
        app.tap("myInfo_iv_headImage");
        Dialog ask = ShadowDialog.getLatestDialog();
        // nifty_button1 is the dialog's cancel button; it must be visible, read 取消, and close the
        // dialog.
        TextView cancel = ask.findViewById(com.valsato.cva.R.id.nifty_button1);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertFalse(ask.isShowing());

        // the avatar: a picture picked in the gallery app, then cut square by the system's crop app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A crop activity with a matching intent filter is registered in the package manager, so
        // the app's crop request resolves to an activity.
        ComponentName cropApp = new ComponentName("com.android.camera", "com.android.camera.CropImage");
        IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataType("image/*");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(cropApp);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(cropApp, crop);
        app.tap("myInfo_iv_headImage"); // opens the chooser of gallery and camera
        File picked = jpeg(new File(screen.getCacheDir(), "gallery.jpg"), 400, 300);
        // Delivers the chooser's result as if the gallery had returned the picked 400 x 300
        // picture.
        shadowOf(screen).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The 300 x 300 output is written before the crop result arrives, so the file exists when
        // the screen reads it.
        jpeg(new File(ConstantUtils.headPath, "crop.jpg"), 300, 300); // the crop app writes its output
        shadowOf(screen).receiveResult(new Intent("com.android.camera.action.CROP").setDataAndType(Uri.fromFile(picked),
                "image/*"), Activity.RESULT_OK, null);
        // Four of the seven fields are filled (avatar, name, sex, phone): 4 / 7 is 57.1, shown as
        // 57%. With city, birthday and signature added below, 7 / 7 gives 100%.
        AppDriver.await(() -> "完整度：57%".equals(app.text("myInfo_tv_percent"))); // uploaded: avatar, name, sex, phone

        app.type("myInfo_et_name", "排球少年");
        ((RadioButton) app.view("myInfo_rBtn_women")).setChecked(true);
        app.tap("myInfo_ll_city");
        // The city dialog may appear a little after the tap, so the test waits for it before
        // confirming.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        app.tap("tv_address_view_commit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app.tap("myInfo_ll_birthday");
        app.tap("tv_timepicker_commit");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String city = app.text("myInfo_tv_city");
        assertEquals("北京市 东城区", city); // the first province and its first city, as the wheels start
        // The birthday picker is confirmed without moving, so it saves today's date, formatted
        // yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, app.text("myInfo_tv_birthday"));
        app.type("myInfo_et_signature", "爱排球");
        assertEquals("完整度：100%", app.text("myInfo_tv_percent"));
        // 保存 is title-bar text without an id, so it is tapped through its clickable parent.
        tapText(app, "保存");

        app.awaitScreen(AccountModifyActivity.class);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals("排球少年", UserPropertyUtils.getNikename(app.current()));
        UserInfoEntity saved = login(phone, "abc12345");
        assertEquals("排球少年", saved.getNikename());
        assertEquals("女", saved.getSex());
        assertEquals(city, saved.getCity());
        assertEquals("爱排球", saved.getSignature());
        String avatar = saved.getHeadpic();
        // The avatar must point at the resource host's HeadPortrait/android_ path, and the file
        // served there must start with byte 0xFF, the first byte of a JPEG.
        assertTrue(avatar, avatar.startsWith("http://cva.res.example/cva/HeadPortrait/android_"));
        assertEquals(0xFF, new URL(avatar).openStream().read()); // the uploaded JPEG is served there
    }

    /** Change the password. */
    @Test
    public void changePassword() throws Exception {
        String phone = "13911110009";
        AppDriver app = accountScreen(phone);
        app.tap("account_modify_pwd_tv");
        app.awaitScreen(RevisePwdActivity.class);
        app.type("revisePwd_et_oldPwd", "abc12345").type("revisePwd_et_newPwd", "xyz98765")
                .type("revisePwd_et_confirmPwd", "xyz98765");
        app.tap("revisePwd_btn_go");

        app.awaitScreen(AccountModifyActivity.class);
        assertEquals("密码修改成功", AppDriver.toast());
        assertNotNull(login(phone, "xyz98765"));
        assertEquals(null, login(phone, "abc12345"));
    }

    /** Change the bound phone number with an SMS code sent to the new one. */
    @Test
    public void changeBoundPhone() throws Exception {
        AppDriver app = accountScreen("13911110010");
        app.tap("account_modify_phone_tv");
        app.awaitScreen(BindPhoneActivity.class);
        assertEquals("13911110010", app.text("bindPhone_tv_number"));
        // The view id is used exactly as spelled.
        app.tap("bingPhone_btn_go");
        app.awaitScreen(ChangePhoneActivity.class);
        String phone = "13911110110";
        app.type("changePhone_et_mobile", phone);
        app.type("changePhone_et_vertification", smsCode(app, "changePhone_tv_getCode", phone));
        // offline: the warning, and nothing is sent
        ConnectivityManager net = app.current().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be put back after the offline step.
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, the tap only shows the network warning; after a 1000 ms idle the
        // new phone still can't log in, so nothing reached the server.
        shadowOf(net).setActiveNetworkInfo(null);
        app.tap("changePhone_tv_go");
        assertEquals("网络连接错误，请检查网络", AppDriver.toast());
        app.idle(1000);
        assertNull(login(phone, "abc12345"));
        shadowOf(net).setActiveNetworkInfo(online);
        app.tap("changePhone_tv_go");

        app.awaitScreen(BindPhoneActivity.class);
        assertEquals("手机号修改成功", AppDriver.toast());
        // Back on the bind screen, the new number is shown and now logs in with the same password.
        assertEquals(phone, app.text("bindPhone_tv_number"));
        assertNotNull(login(phone, "abc12345"));
    }

    /** Link a Weibo account; a linked one cannot be unlinked. */
    @Test
    public void linkWeiboAccount() throws Exception {
        AppDriver app = accountScreen("13911110011");
        app.tap("account_modify_third_tv");
        app.awaitScreen(ThirdSettingActivity.class);
        assertEquals("绑定", app.text("thirdSetting_tv_wbBind"));
        app.tap("thirdSetting_tv_wbBind");

        // awaitToast waits through any earlier toasts until the success one appears.
        awaitToast(app, "绑定成功");
        assertEquals("已绑定", app.text("thirdSetting_tv_wbBind"));
        assertEquals("sina_local_1", UserPropertyUtils.getUiWbUid(app.current()));
        // A second tap on a linked account is refused with a toast, and the server keeps the Weibo
        // uid.
        app.tap("thirdSetting_tv_wbBind");
        assertEquals("账号不可解绑", AppDriver.toast());
        assertEquals("sina_local_1", login("13911110011", "abc12345").getWbUid());
    }

    /** Log out from the settings: the prefs go but the phone, guide flag and push id; back to the sign-in hub. */
    @Test
    public void logOut() throws Exception {
        String phone = "13911110012";
        register(phone, "abc12345");
        keepLogin(phone, "abc12345");
        Application context = RuntimeEnvironment.getApplication();
        // Set before logging out so the checks below can show these keys survive.
        SharedPreferencesUtils.put(context, "key_isguide", true);
        SharedPreferencesUtils.put(context, "JPushID", "push-12");
        AppDriver app = new AppDriver();
        app.launch(DiscoverActivity.class, null);
        app.tap("discover_setting_rl");
        app.tap("setting_btn_exit");
        // The dialog text is checked before confirming, so the tap on ok_dialog answers the logout
        // question.
        assertEquals("确认退出吗?", app.text("msg_dialog"));
        app.tap("ok_dialog");

        app.awaitScreen(LoginMainActivity.class);
        assertEquals("退出成功", AppDriver.toast());
        assertEquals("-1", UserPropertyUtils.getUid(context));
        assertEquals("", UserPropertyUtils.getNikename(context));
        // The default "x" is returned only when the key is missing, so getting "" shows the
        // password is stored as empty rather than removed.
        assertEquals("", SharedPreferencesUtils.get(context, "pwd", "x"));
        // The phone, the "mobile" preference, the guide flag and the push id all keep their
        // values, while the uid goes back to "-1" and the nickname to empty.
        assertEquals(phone, UserPropertyUtils.getPhone(context));
        assertEquals(phone, SharedPreferencesUtils.get(context, "mobile", ""));
        assertEquals(true, SharedPreferencesUtils.get(context, "key_isguide", false));
        assertEquals("push-12", SharedPreferencesUtils.get(context, "JPushID", ""));
    }

    /** Delete the account; it can no longer log in. */
    @Test
    public void deleteAccount() throws Exception {
        String phone = "13911110013";
        AppDriver app = accountScreen(phone);
        app.tap("account_modify_logout_tv");
        assertEquals("注销后账号将无法恢复，确认注销吗?", app.text("msg_dialog"));
        app.tap("ok_dialog");

        app.awaitScreen(LoginMainActivity.class);
        assertEquals("账号已注销", AppDriver.toast());
        // After deletion the stored uid is "-1" and the server refuses the old login.
        assertEquals("-1", UserPropertyUtils.getUid(app.current()));
        assertEquals(null, login(phone, "abc12345"));
    }

    /** The push preferences through SettingPresenter (no screen calls them): read, switch all off, refuse some. */
    @Test
    public void pushPreferences() throws Exception {
        register("13911110014", "abc12345");
        keepLogin("13911110014", "abc12345");
        // One-element arrays let the anonymous view's callbacks hand back the latest answer and
        // whether it succeeded; the device and logout callbacks are left empty because nothing
        // here calls them.
        ResponseBean[] last = new ResponseBean[1];
        boolean[] ok = new boolean[1];
        SettingPresenter presenter = new SettingPresenter(new SettingContract.View() {
            public void onEquipmentSuccess(ResponseBean res) { }
            public void onEquipmentError(ResponseBean res) { }
            public void onLoginOutSuccess(ResponseBean res) { }
            public void onLoginOutError(ResponseBean res) { }
            public void onStatusSuccess(ResponseBean res) { ok[0] = true; last[0] = res; }
            public void onStatusError(ResponseBean res) { ok[0] = false; last[0] = res; }
            public void onJpushUpdateSuccess(ResponseBean res) { ok[0] = true; last[0] = res; }
            public void onJpushUpdataError(ResponseBean res) { ok[0] = false; last[0] = res; }
        }, new SettingModel());

        presenter.setIsNotSendStatus();
        // last[0] is reset to null before each call, so each await waits for that call's own
        // answer and not the previous one.
        AppDriver.await(() -> last[0] != null);
        SetSendStatusEntity status = last[0].pullData();
        // A fresh account reads back all_status "0".
        assertEquals("0", status.getAll_status());
        last[0] = null;
        presenter.jpushStrategy("1");
        AppDriver.await(() -> last[0] != null);
        assertTrue(ok[0]);
        last[0] = null;
        presenter.jpushUpdate("1", "0", "1");
        AppDriver.await(() -> last[0] != null);
        assertTrue(ok[0]);
        last[0] = null;
        presenter.setIsNotSendStatus();
        AppDriver.await(() -> last[0] != null);
        status = last[0].pullData();
        // The read-back reflects both calls: all_status "1" from the strategy call, and the at,
        // reply and night values match the update's "1", "0", "1".
        assertEquals("1", status.getAll_status());
        assertEquals("1", status.getAt_status());
        assertEquals("0", status.getReply_status());
        assertEquals("1", status.getNight_status());
    }
}
