/*
 * Robolectric tests that drive the Discover tab and the screens it leads to through AppDriver,
 * against the server started once for the class. Each test logs in and reaches Discover with
 * discover(), taps rows by view id, and checks which screen is started, its extras and URLs, and
 * what the server returns. opens() and installerAfter() take the started Intent off Robolectric's
 * records, so each call must come right after the tap it observes. Tests that change the server's
 * answers through MoreRoutes restore the default in a finally block, because the server outlives
 * each test.
 */
package com.valsato.cva.discover;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.discover.activity.AboutSuperActivity;
import com.valsato.cva.discover.activity.AboutUsActivity;
import com.valsato.cva.discover.activity.AccountModifyActivity;
import com.valsato.cva.discover.activity.ClubActivity;
import com.valsato.cva.discover.activity.ClubDetailsActivity;
import com.valsato.cva.discover.activity.DiscoverActivity;
import com.valsato.cva.discover.activity.DownLoadPreActivity;
import com.valsato.cva.discover.activity.DownloadAreaActivity;
import com.valsato.cva.discover.activity.PartnerActivity;
import com.valsato.cva.discover.activity.SettingActivity;
import com.valsato.cva.discover.activity.UniteNetActivity;
import com.valsato.cva.discover.activity.UserFeedbackActivity;
import com.valsato.cva.discover.servicebestpractice.DownLoadActivity;
import com.valsato.cva.home.activity.AdvertisActivityH5;
import com.valsato.cva.user.ui.RegisterInfoActivityH5;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

import stubserver.MoreRoutes;

import static com.valsato.cva.dev.AppDriver.get;
import static com.valsato.cva.dev.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discover and its screens against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * Runs once before any test of the class, so settings changed through MoreRoutes stay in
     * effect for later tests unless they are restored.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** The FileProvider's roots taken afresh (it keeps them in a static cache across tests). */
    @Before
    public void storage() throws Exception {
        // The private static field is reached by reflection and cleared; the cast assumes it holds
        // a HashMap, and the content URI checked in the update test is built after this clear.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
    }

    /** Logs the seed account in through the login screen, then from the home tab's title bar "发现" to Discover. */
    static AppDriver discover() {
        AppDriver app = AppDriver.loggedIn("13800000000", "cva12345");
        // withText searches the whole window's view tree by visible label, so this step breaks if
        // the label text changes.
        withText(app.current().getWindow().getDecorView(), "发现").performClick();
        // Idles so the screen the click started becomes current before the instanceof check.
        app.idle(300);
        assertTrue(app.current() instanceof DiscoverActivity);
        return app;
    }

    /** Taps id and returns the screen start it asked for, taken off Robolectric's two records of it. */
    static Intent opens(AppDriver app, String id) {
        app.view(id).performClick();
        // Runs the work posted to the main looper, so the click's activity start has been recorded
        // before the records are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity-level record is drained and its value ignored, so it cannot pile up over
        // repeated calls; only the application-level record is returned.
        shadowOf(app.current()).getNextStartedActivityForResult();
        // getNextStartedActivity hands back the oldest start not yet taken, so a start left over
        // from an earlier tap would be returned here instead; every tap must be matched by exactly
        // one call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void discoverOpensEveryRow() {
        AppDriver app = discover();
        // All six rows are tapped from the same Discover screen in turn, each opens() call taking
        // exactly one recorded start.
        assertEquals(AccountModifyActivity.class.getName(), opens(app, "discover_accout_modify_rl").getComponent().getClassName());
        assertEquals(ClubActivity.class.getName(), opens(app, "discover_club_rl").getComponent().getClassName());
        assertEquals(PartnerActivity.class.getName(), opens(app, "discover_partner_rl").getComponent().getClassName());
        assertEquals(UniteNetActivity.class.getName(), opens(app, "discover_unite_net_rl").getComponent().getClassName());
        assertEquals(DownLoadPreActivity.class.getName(), opens(app, "discover_upload_area_rl").getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opens(app, "discover_setting_rl").getComponent().getClassName());
    }

    @Test
    public void partnersListSponsorsAndOpenTheirSite() {
        AppDriver app = discover().tap("discover_partner_rl");
        // three header entries, the "合作伙伴" title, then the six sponsors
        RecyclerView list = app.rows("rv_activity_uniteNet_hezuo", 10);
        // Adapter position 4 is the first sponsor: positions 0 to 2 are the header entries and 3
        // is the title.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        app.idle(300);
        assertEquals(AdvertisActivityH5.class, app.current().getClass());
        // The sponsor's site reaches the web screen as the URL_Advertis extra of its starting
        // Intent.
        assertEquals("http://www.zhongtian-sports.example/", app.current().getIntent().getStringExtra("URL_Advertis"));
    }

    @Test
    public void leagueSitesOpenFromTheirLogo() {
        AppDriver app = discover().tap("discover_unite_net_rl");
        // Position 2 is tapped only after the list holds 8 rows, so the view holder at that
        // position exists.
        RecyclerView list = app.rows("rv_activity_uniteNet_hezuo", 8);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle(300);
        assertEquals(AdvertisActivityH5.class, app.current().getClass());
        assertEquals("http://www.tianjin-volleyball.example/", app.current().getIntent().getStringExtra("URL_Advertis"));
    }

    @Test
    public void downloadAreaListsTheFilesOfAKindAndDownloadsOne() throws Exception {
        AppDriver app = discover().tap("discover_upload_area_rl");
        // The pull-to-refresh wrapper holds the real ListView, whose adapter counts header and
        // footer rows along with the data rows.
        ListView list = ((PullToRefreshListView) app.view("download_area_plv")).getRefreshableView();
        // Waits for the four kinds the server returns; with one header and no footer the expected
        // count would be 5.
        AppDriver.await(() -> list.getAdapter().getCount() == 4 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertTrue(app.shows("裁判员工作表格"));
        // the first kind, after the list's header row
        list.performItemClick(null, 1, 0);
        app.idle(300);
        Activity area = app.current();
        assertEquals(DownloadAreaActivity.class, area.getClass());
        assertTrue(app.shows("裁判员工作表格"));
        // The download screen loads a bundled asset; the URL carries the logged-in user's uid,
        // appid 1 and the kind's tableId, 1 for the first kind.
        ShadowWebView web = shadowOf((WebView) app.view("wv_activity_download"));
        assertEquals("file:///android_asset/CVA-mobile/html/download/download.html?uid=" + UserPropertyUtils.getUid(area)
                + "&appid=1&tableId=1", web.getLastLoadedUrl());
        // Reads the bundled page itself to check it asks getDownloads.do with a tableId, the same
        // call the test then makes to the server directly.
        String html = new String(area.getAssets().open("CVA-mobile/html/download/download.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("volleyball_cva/discover/getDownloads.do?tableId="));
        // what the page gets for that kind, and its tap on the first file
        JSONObject first = JSON.parseObject(get("http://apis.sportsdata.example/volleyball_cva/discover/getDownloads.do?tableId=1"))
                .getJSONArray("data").getJSONObject(0);
        // The first entry of the server's data array is used, so the assertions below depend on
        // the order the server returns.
        assertEquals("排球比赛记分表", first.getString("downloadsName"));
        // The object the screen added to the WebView under the name Android is cast to its bridge
        // type; the cast fails if another type was added.
        DownloadAreaActivity.WebTOANDROIDInterface page = (DownloadAreaActivity.WebTOANDROIDInterface) web.getJavascriptInterface("Android");
        Thread bridge = new Thread(() -> // the page's script calls on the WebView's own thread
                page.goHtml5(new String[]{"download", first.getString("downloadsName"), first.getString("downloadsUrl")}));
        // The page's call is made from a separate thread, as script calls arrive off the main
        // thread.
        bridge.start();
        // join waits for the call to end, so anything it posted to the main looper is run by the
        // idle that follows.
        bridge.join();
        app.idle(100);
        // For a file not yet saved, the download call asks for confirmation in a dialog.
        assertTrue(app.shows("您确定要下载吗?"));
        // confirmed: the download screen gets the file's address and kind
        Intent download = opens(app, "ok_dialog");
        assertEquals(DownLoadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("http://res.downloads.example/cva/downloads/referee/scoresheet-2023.pdf", download.getStringExtra("url"));
        assertEquals("排球比赛记分表", download.getStringExtra("name"));
        // The type extra is 1, the same number as the tableId of the kind opened.
        assertEquals(1, download.getIntExtra("type", 0));

        // a file already in Downloads is opened instead
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "1" + ConstantUtils.CVA + "scoresheet-2023.pdf");
        // The saved name is the kind's id, then ConstantUtils.CVA, then the last part of the
        // file's URL: here 1, CVA and scoresheet-2023.pdf; 16 zero bytes are enough for the file
        // to exist.
        Files.write(saved.toPath(), new byte[16]);
        // Called on the test thread this time; with the file present, the call goes to opening the
        // file rather than to the confirmation dialog.
        page.goHtml5(new String[]{"download", first.getString("downloadsName"), first.getString("downloadsUrl")});
        // No activity is registered for the file's type, so the open attempt ends in this toast.
        assertEquals("没有可以打开该文件的应用", AppDriver.toast());
    }

    @Test
    public void clubsOpenTheirPage() throws Exception {
        AppDriver app = discover().tap("discover_club_rl");
        RecyclerView list = app.rows("rv_activity_club", 8);
        // Position 1 is the club whose id, 2, ends the page URL below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        assertEquals(ClubDetailsActivity.class, app.current().getClass());
        assertTrue(app.shows("上海女排俱乐部"));
        String url = shadowOf((WebView) app.view("wv_activity_clubDetails")).getLastLoadedUrl();
        assertEquals("http://static.app-host.example/CVA-HTML/club/club.html?id=2", url);
        // Fetches the same page from the server to check it belongs to the club tapped.
        assertTrue(get(url).contains("上海女排俱乐部"));
    }

    @Test
    public void settingsOpenAboutFeedbackAgreementsRatingSharingPermissionsAndClearTheCache() throws Exception {
        AppDriver app = discover();
        File cached = new File(app.current().getCacheDir(), "page.tmp");
        // 3072 bytes in the cache directory make the size label non-zero when the settings screen
        // computes it.
        Files.write(cached.toPath(), new byte[3072]);
        app.tap("discover_setting_rl");
        // 0K is the label for an empty cache; read after the screen opens, so it reflects the file
        // just written.
        assertNotEquals("0K", app.text("clear_cache_num_tv"));
        assertEquals(AboutSuperActivity.class.getName(), opens(app, "about_super_rl").getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), opens(app, "about_us_rl").getComponent().getClassName());
        assertEquals(UserFeedbackActivity.class.getName(), opens(app, "user_feedback_rl").getComponent().getClassName());
        Intent agreement = opens(app, "setting_tv_Service_Agreement");
        assertEquals(RegisterInfoActivityH5.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("隐私协议", opens(app, "setting_tv_privacy").getStringExtra("title"));
        // The rating row starts a market: URI carrying the app's own package id.
        assertEquals("market://details?id=com.valsato.cva", opens(app, "grade_rl").getData().toString());

        // recommend: a share sheet with WeChat and QQ only
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permission is granted before the tap; the test does not cover the tap without
        // it.
        app.tap("recommend_friend_rl");
        // The sheet is a PopupWindow; Robolectric keeps the latest one the application showed.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("推荐给好友", ((TextView) sheet.findViewById(R.id.tv_dialog_live_details_share_title)).getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_dialog_live_details_share_wx).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_dialog_live_details_share_QQ).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_dialog_live_details_share_weibo).getVisibility());
        // Dismissed so the taps that follow reach the settings screen rather than the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        app.tap("clear_cache_rl");
        assertTrue(app.shows("确认删除缓存吗?"));
        // 1500 ms of idling gives the deletion and its toast time to finish.
        app.tap("ok_dialog").idle(1500);
        assertEquals("删除成功", AppDriver.toast());
        assertEquals("0K", app.text("clear_cache_num_tv"));
        // The file written at the start is gone, so clearing reaches getCacheDir's contents.
        assertFalse(cached.exists());

        app.tap("setting_tv_authority");
        // The authority row asks in a dialog first; confirming it triggers the permission request
        // read below.
        app.tap("ok_dialog");
        ShadowActivity.PermissionsRequest request = shadowOf(app.current()).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        // The order matters: the granted results passed below are matched to the requested
        // permissions by index, four for four.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked));
        // the user grants them all: the answer reaches the screen through its permission fragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric does not answer permission requests, so the test delivers the result to the
        // activity itself with the request's own code.
        app.current().onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        app.idle(300);
        assertEquals("所需权限授权成功。无需设置", AppDriver.toast());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        AppDriver app = discover().tap("discover_setting_rl");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the package the server offers carries the installed app's signature
        File apk = new File(Environment.getExternalStorageDirectory(), "HandBall/cva.apk");
        // Must run before the download ends, as the installer step compares the package's
        // signature with the installed app's.
        signedAsTheApp(apk);
        // The server offers version 2; the finally block puts back 1 whatever the outcome, so
        // later tests see no update.
        MoreRoutes.setAppVersion("2");
        try {
            app.tap("setting_tv_version");
            // Polls, because the version check answers asynchronously and the dialog appears only
            // then.
            AppDriver.await(() -> app.shows("立即升级"));
            assertTrue(app.shows("优化赛事直播页面加载速度"));
            Intent install = installerAfter(app, "ok_dialog");
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            // The saved file's path becomes a FileProvider content URI under the provider's
            // external root.
            assertEquals("content://com.valsato.cva.provider/external/HandBall/cva.apk", install.getData().toString());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(apk.length() > 0);
        } finally {
            MoreRoutes.setAppVersion("1");
        }
        // With the server back at version 1, the same tap ends in the up-to-date toast rather than
        // the dialog.
        app.tap("setting_tv_version");
        AppDriver.await(() -> "已经是最新版本".equals(AppDriver.toast()));
    }

    /** Taps id and waits for the download to end in the installer (returned) or in a toast (null). */
    static Intent installerAfter(AppDriver app, String id) {
        // Clears recorded toasts first so a toast from earlier steps cannot end the wait.
        ShadowToast.reset();
        app.view(id).performClick();
        // Either a recorded start or a toast ends the wait; peek leaves the start in place for the
        // call below to take.
        AppDriver.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || AppDriver.toast() != null);
        // null when the download ended in a toast, as then no start was recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The installed app and the package at apk get one and the same signature. */
    static void signedAsTheApp(File apk) {
        // The bytes are arbitrary; only the equality of the two signatures matters.
        Signature signature = new Signature(new byte[]{1, 2, 3, 4});
        String name = RuntimeEnvironment.getApplication().getPackageName();
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Changes the installed package's record inside Robolectric's package manager, which is
        // where the app reads its own signatures.
        pm.getInternalMutablePackageInfo(name).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = name;
        archive.signatures = new Signature[]{signature};
        // Registered under the apk's absolute path, so an archive lookup on that exact path finds
        // this record and any other path finds none.
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }

    @Test
    public void feedbackReachesTheServer() {
        AppDriver app = discover().tap("discover_setting_rl").tap("user_feedback_rl");
        // The uid is read before the screen closes; the server's record of feedback is looked up
        // by it below.
        String uid = UserPropertyUtils.getUid(app.current());
        app.type("sport_dismiss_team_edt", "比赛直播页面希望增加技术统计");
        app.view("sport_dismiss_team_tv").performClick();
        // Waits for the screen to close after sending.
        AppDriver.await(() -> app.current().isFinishing());
        assertEquals("感谢您的反馈，我们会尽快处理", AppDriver.toast());
        // MoreRoutes.feedbackFrom returns the text the server received for this uid.
        assertEquals("比赛直播页面希望增加技术统计", MoreRoutes.feedbackFrom(uid));
    }

    // ---- the rules these screens rest on

    @Test
    public void updateIsOfferedOnlyForAHigherVersionNumberAndOnlyASignedPackageIsInstalled() {
        AppDriver app = discover().tap("discover_setting_rl");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String name = RuntimeEnvironment.getApplication().getPackageName();
        // Installed versionCode 9 is the baseline for both comparisons below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).versionCode = 9;
        try {
            // numbers, not texts: "12" is newer than 9
            MoreRoutes.setAppVersion("12");
            app.tap("setting_tv_version");
            AppDriver.await(() -> app.shows("立即升级"));
            // a package without the app's signature is not handed to the installer
            assertNull(installerAfter(app, "ok_dialog"));
            // The refused package is reported as a download failure toast.
            assertEquals("下载失败,请稍后重试！", AppDriver.toast());

            // Offered 9 against installed 9: equal numbers offer no update.
            MoreRoutes.setAppVersion("9");
            // Cleared so the earlier failure toast cannot satisfy the wait.
            ShadowToast.reset();
            app.tap("setting_tv_version");
            AppDriver.await(() -> "已经是最新版本".equals(AppDriver.toast()));
        } finally {
            MoreRoutes.setAppVersion("1");
        }
    }

    @Test
    public void feedbackMustNotBeEmptyAndStopsAt200Characters() {
        AppDriver app = discover().tap("discover_setting_rl").tap("user_feedback_rl");
        // Only spaces count as empty, so the check is not fooled by whitespace.
        app.type("sport_dismiss_team_edt", "   ");
        app.tap("sport_dismiss_team_tv");
        assertEquals("输入不能为空", AppDriver.toast());
        // The screen stays open after the refused send.
        assertTrue(app.current() instanceof UserFeedbackActivity);

        StringBuilder text = new StringBuilder();
        // 201 letters cycling a to z; i = 200 gives 200 % 26 = 18, so the dropped 201st character
        // is s.
        for (int i = 0; i < 201; i++) text.append((char) ('a' + i % 26));
        app.type("sport_dismiss_team_edt", text.toString());
        // The field keeps the first 200 characters, so the limit applies while typing, not at
        // send.
        assertEquals(text.substring(0, 200), ((EditText) app.view("sport_dismiss_team_edt")).getText().toString());
        assertEquals("输入字数已达上限", AppDriver.toast());
    }

    @Test
    public void partnersWithoutSponsorsSaySo() {
        // The server lists no sponsors until the finally block restores them.
        MoreRoutes.setSponsorsListed(false);
        try {
            AppDriver app = discover().tap("discover_partner_rl");
            // The adapter's empty view holds the hint shown both while loading and after an empty
            // answer.
            BaseQuickAdapter<?, ?> partners = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("rv_activity_uniteNet_hezuo")).getAdapter();
            TextView hint = partners.getEmptyView().findViewById(R.id.tv_layout_no_data_textHint);
            // Waits until the loading text is replaced, which happens once the server has
            // answered.
            AppDriver.await(() -> !"数据加载中...".equals(hint.getText().toString()));
            assertEquals("暂无合作伙伴信息...", hint.getText().toString());
            // only the three header entries, without the "合作伙伴" title
            assertEquals(3, partners.getItemCount());
        } finally {
            MoreRoutes.setSponsorsListed(true);
        }
    }
}
