/*
 * Robolectric tests of the association tab, run against the stub server started once for the
 * class. Each test builds its own driver through association(), which logs in the seed account,
 * switches to the tab and checks the pager moved. It then taps into a sub-screen by view id and
 * relies on the driver to follow the activities that open and finish. The photo and video tests
 * grant storage permission before saving, then check the files written and the toasts shown.
 */
package com.valsato.cva.cva;

import android.Manifest;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.cva.activity.CVAPhotoActivity;
import com.valsato.cva.cva.activity.CVAVideoActivity;
import com.valsato.cva.cva.activity.CompanyActivity;
import com.valsato.cva.cva.activity.CvaPhotoDLActivity;
import com.valsato.cva.cva.activity.CvaVideoDLActivity;
import com.valsato.cva.cva.activity.IntroduceActivityH5;
import com.valsato.cva.cva.activity.ShopActivityH5;
import com.valsato.cva.dev.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The association tab against the backend's replacement. */
@RunWith(RobolectricTestRunner.class)
public class AssociationTest {

    @BeforeClass
    public static void server() {
        // startServer also throws before any test runs if one of the app's hosts would be reached
        // anywhere but 127.0.0.1.
        AppDriver.startServer();
    }

    /** Logs the seed account in through the login screen and opens the main screen's 6th tab "排协". */
    static AppDriver association() {
        // loggedIn launches the login screen and waits up to 10 s for MainActivity to be on top.
        AppDriver app = AppDriver.loggedIn("13800000000", "cva12345");
        ((RadioGroup) app.view("main_tabs")).getChildAt(5).performClick();
        app.idle(200);
        // Child 5 is the sixth tab, so the pager must be on item 5 once the click has run.
        assertEquals(5, ((ViewPager) app.view("main_pager")).getCurrentItem());
        return app;
    }

    /** Taps the download icon at the right of the title bar. */
    static void tapDownloadIcon(AppDriver app) {
        ((ViewGroup) app.view("titleBar")).getChildAt(2).performClick();
        // The idle runs the click's work and lets the driver take over any screen it starts.
        app.idle(200);
    }

    @Test
    public void introductionCompanyAndShopPages() throws Exception {
        AppDriver app = association();
        // Both H5 pages must load their asset with this exact query, built from the stored uid.
        String params = "?uid=" + UserPropertyUtils.getUid(app.current()) + "&appid=1";
        // Each row holds the id to tap, the expected activity, a title text, the WebView id and
        // the asset path under CVA-mobile/html.
        Object[][] pages = {{"ln_introduce", IntroduceActivityH5.class, "介绍", "wv_internetshop_h5", "about/aboutPaiXie.html"},
                {"ln_company", CompanyActivity.class, "示例公司", "wv_cva_company_h5", "about/aboutHuaLiBao.html"}};
        for (Object[] page : pages) {
            app.tap((String) page[0]);
            assertEquals(page[1], app.current().getClass());
            assertTrue(app.shows((String) page[2]));
            WebView web = (WebView) app.view((String) page[3]);
            assertEquals("file:///android_asset/CVA-mobile/html/" + page[4] + params, shadowOf(web).getLastLoadedUrl());
            // The asset is read to confirm its script calls goHtml5 with goBack, which the next
            // call then imitates directly.
            String html = new String(app.current().getAssets().open("CVA-mobile/html/" + page[4]).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("window.Android.goHtml5(['goBack'])"));
            AppDriver.goHtml5(web, "goBack");
            // The idle after finishing lets the driver pop the page, so the next tap lands on the
            // association tab again.
            assertTrue(app.current().isFinishing());
            app.idle(100);
        }

        app.tap("ln_shop");
        assertEquals(ShopActivityH5.class, app.current().getClass());
        WebView shop = (WebView) app.view("wv_internetshop_h5");
        assertEquals("https://shop.example/", shadowOf(shop).getLastLoadedUrl());
        // The shop is a remote page, so its body is fetched through the stub server rather than
        // from assets.
        String html = AppDriver.get("https://shop.example/");
        assertTrue(html.contains("排协商城"));
        assertTrue(html.contains("window.Android.goHtml5(['goBack'])"));
        AppDriver.goHtml5(shop, "goBack");
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void photosAreBrowsedAndSaved() {
        AppDriver app = association().tap("ln_photo");
        assertEquals(CVAPhotoActivity.class, app.current().getClass());
        // the first page: 10 of the 12 albums, newest first
        RecyclerView list = app.rows("pull_to_refresh_recycler_view", 10);
        assertTrue(app.shows("2023全国排球联赛总决赛颁奖仪式"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        assertEquals(CvaPhotoDLActivity.class, app.current().getClass());
        // The counter reads index/total, so "1/5" means the first of five pictures has loaded.
        AppDriver.await(() -> "1/5".equals(app.text("tv_image_count")));
        assertEquals("2023全国排球联赛总决赛颁奖仪式", app.text("tv_title"));

        // Permission is granted before the tap, so the test expects the save to finish with no
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDownloadIcon(app);
        assertTrue(app.shows("是否保存图片?"));
        app.tap("ok_dialog");
        AppDriver.await(() -> "保存成功".equals(AppDriver.toast()));
        // Exactly one non-empty file in cva_pic shows a single save.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "cva_pic").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // Saving the same picture again only toasts "该图片已保存".
        tapDownloadIcon(app);
        app.tap("ok_dialog");
        assertEquals("该图片已保存", AppDriver.toast());
    }

    @Test
    public void videosAreBrowsedAndSaved() {
        AppDriver app = association().tap("ln_match_video");
        assertEquals(CVAVideoActivity.class, app.current().getClass());
        app.rows("rv_activity_cva_video", 3);
        assertTrue(app.shows("全国排球联赛总决赛第五场集锦"));
        // Finishing the match-video screen and idling pops it, which puts ln_video back in reach.
        app.current().finish();
        app.idle(100);

        app.tap("ln_video");
        RecyclerView list = app.rows("rv_activity_cva_video", 3);
        // The click goes to the rl_vider child, not to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_vider).performClick();
        app.idle(300);
        assertEquals(CvaVideoDLActivity.class, app.current().getClass());
        TextView title = (TextView) app.view("tv_title");
        AppDriver.await(() -> title.getText().length() > 0);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDownloadIcon(app);
        assertTrue(app.shows("是否保存视频?"));
        // Resetting makes the await below see only the toast from this save.
        ShadowToast.reset();
        app.tap("ok_dialog");
        AppDriver.await(() -> AppDriver.toast() != null);
        // The toast is a prefix followed by the path, and that file must sit under DCIM/CVA as a
        // non-empty .mp4.
        String path = AppDriver.toast().replace("视频保存路径：", "");
        assertTrue(path.startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/CVA/"));
        assertTrue(path.endsWith(".mp4"));
        assertTrue(new File(path).length() > 0);
    }

    @Test
    public void aPhotoSavedFromThePageIsNotSavedAgain() {
        AppDriver app = association().tap("ln_photo");
        RecyclerView list = app.rows("pull_to_refresh_recycler_view", 10);
        // Position 1 is the second album, which holds four pictures.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        AppDriver.await(() -> "1/4".equals(app.text("tv_image_count")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // a tap on the picture offers "保存图片"
        ViewPager pager = (ViewPager) app.view("view_pager_photo");
        // Tapping the shown page opens a popup, taken as the latest one recorded by Robolectric.
        pager.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_photo_save).performClick();
        AppDriver.await(() -> "保存成功".equals(AppDriver.toast()));

        // the download icon knows it is saved
        ShadowToast.reset();
        tapDownloadIcon(app);
        app.tap("ok_dialog");
        assertEquals("该图片已保存", AppDriver.toast());
        // The count stays at one, so the download icon saw the popup's save and wrote nothing
        // more.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "cva_pic").listFiles().length);
    }
}
