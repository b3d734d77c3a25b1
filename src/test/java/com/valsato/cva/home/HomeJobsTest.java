/*
 * Robolectric tests that start MainActivity on its home tab and follow each home-page entry to its
 * screen, checking the started activity class, its Intent extras and the URL its WebView loaded.
 * The helpers build on AppDriver: home() waits for the news block, tapRow and tapListRow wait for
 * rows and lay out the list so its rows exist, page() checks that a URL points at a bundled asset
 * that really exists, bridge() calls the page's script bridge, and backTo() presses back to a
 * known screen so each loop round starts from the same place. The ids, counts and texts checked
 * are those the server started once per class returns.
 */
package com.valsato.cva.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.valsato.cva.R;
import com.valsato.cva.announcement.activity.AnnoucementDetailsActivity;
import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ui.activity.PhotoViewActivity;
import com.valsato.cva.common.ui.view.searchhistory.view.SearchActivity;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.discover.servicebestpractice.DownLoadActivity;
import com.valsato.cva.home.activity.AdvertisActivityH5;
import com.valsato.cva.home.activity.AnnouncementListActivity;
import com.valsato.cva.home.activity.BaseWebViewActivity;
import com.valsato.cva.home.activity.DataBankActivity;
import com.valsato.cva.home.activity.HomeMainTrophyH5Activity;
import com.valsato.cva.home.activity.HomeNameListH5Activity;
import com.valsato.cva.home.activity.HomeOthersListActivity;
import com.valsato.cva.home.activity.HomePsInfoH5Activity;
import com.valsato.cva.home.activity.LeagueCorrelationActivity;
import com.valsato.cva.home.activity.MediaBankActivity;
import com.valsato.cva.home.activity.MediaPictureDetailActivity;
import com.valsato.cva.home.activity.MediaVideoActivity;
import com.valsato.cva.home.activity.NewsDetailsActivity;
import com.valsato.cva.home.activity.NewsListActivity;
import com.valsato.cva.home.activity.NewsSubjectActivity;
import com.valsato.cva.home.activity.ScheduleScoreActivity;
import com.valsato.cva.home.activity.ScheduleScoreDataActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.InputStream;

import static com.valsato.cva.dev.AppDriver.get;
import static com.valsato.cva.dev.AppDriver.layOut;
import static com.valsato.cva.dev.AppDriver.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's destinations, each reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Prefix of WebView URLs that point into the app's assets; page() strips it to open the same
     * file through the AssetManager.
     */
    static final String ASSET = "file:///android_asset/";

    @BeforeClass
    public static void server() {
        // Runs once before the class's tests; the server keeps running across them.
        AppDriver.startServer();
    }

    /** The app's main screen on its first tab, with the first channel's home page loaded. */
    static AppDriver home() {
        AppDriver app = new AppDriver();
        // Launched with no extras, as a fresh start from the launcher would be.
        app.launch(MainActivity.class, null);
        // The home page counts as loaded when the news block exists and is visible; find() gives
        // null instead of throwing while it is not yet inflated.
        AppDriver.await(() -> {
            View news = find(app, "lin_home_news");
            return news != null && news.getVisibility() == View.VISIBLE;
        });
        return app;
    }

    /** Presses back until the screen of cls is on top again (at most 4 times). */
    static AppDriver backTo(AppDriver app, Class<? extends Activity> cls) {
        // At most 4 presses, so a wrong screen stack fails the assertion instead of looping; a
        // screen already of cls needs none.
        for (int i = 0; i < 4 && app.current().getClass() != cls; i++) {
            app.back();
        }
        assertEquals(cls, app.current().getClass());
        return app;
    }

    /**
     * AppDriver.view throws IllegalArgumentException for an id the current screen lacks; turning
     * that into null lets polling retry.
     */
    static View find(AppDriver app, String id) {
        try {
            return app.view(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the row at position of a list once it holds at least n rows. */
    static AppDriver tapRow(AppDriver app, String listId, int n, int position) {
        RecyclerView list = app.recycler(listId);
        // The adapter can still be null before the screen sets it; the wait is for at least n
        // rows, not exactly n.
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        // Without a layout pass the RecyclerView creates no view holders, and the lookup by
        // position would return null.
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return app.idle(300);
    }

    /** Taps row position of a ListView (the news lists) once it holds at least n rows. */
    static AppDriver tapListRow(AppDriver app, ListView list, int n, int position) {
        AppDriver.await(() -> rowCount(list) >= n);
        layOut(list);
        // the pull-to-refresh list's first row is its empty header
        list.getChildAt(position + list.getHeaderViewsCount()).findViewById(R.id.rootView).performClick();
        return app.idle(300);
    }

    /** The rows of a news list, without its header. */
    static int rowCount(ListView list) {
        // For example an adapter count of 6 with one header gives 5; footers are not subtracted.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    static ListView newsList(AppDriver app) {
        return (ListView) ((com.valsato.cva.common.pulltorefresh.PullToRefreshListView) app.view("news_fragment_listview"))
                .getRefreshableView();
    }

    /** The page the WebView loaded: a bundled page that exists, with its query. */
    static String page(AppDriver app, String webViewId) throws Exception {
        // The WebView's last loaded URL, which must start with the asset prefix.
        String url = shadowOf((WebView) app.view(webViewId)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ASSET));
        // The asset path runs from after the prefix to the first '?', so every URL checked here
        // must carry a query.
        try (InputStream in = application().getAssets().open(url.substring(ASSET.length(), url.indexOf('?')))) {
            // A first byte above zero shows the asset is there and not empty, since read() returns
            // -1 at its end.
            assertTrue(in.read() > 0);
        }
        return url;
    }

    /** Calls the page bridge (the object the screen adds as "Android") as the page's script does. */
    static AppDriver bridge(AppDriver app, String webViewId, String... args) throws Exception {
        // AppDriver.goHtml5 passes args to the bridge the screen added to that WebView, in the
        // order a page script would.
        AppDriver.goHtml5((WebView) app.view(webViewId), args);
        return app.idle(300);
    }

    /** The page's "goBack" closes its screen. */
    static void goBack(AppDriver app, String webViewId) throws Exception {
        Activity screen = app.current();
        bridge(app, webViewId, "goBack");
        // Either state is accepted, as the idle may or may not have reached the destruction.
        assertTrue(screen.isFinishing() || screen.isDestroyed());
    }

    /** The WebView reports the start and end of its page to the screen's client, as a real one does. */
    static void pageShown(AppDriver app, String webViewId) {
        WebView webView = (WebView) app.view(webViewId);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Robolectric's WebView does not call its client by itself, so the test calls both
        // callbacks, letting whatever the screen does at page start and end run before the next
        // bridge call.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        app.idle(100);
    }

    /** The tappable view at the right of a screen's title bar (the share icon, or the place holding it). */
    static View titleBarRight(AppDriver app, String titleBarId) {
        ViewGroup bar = (ViewGroup) app.view(titleBarId);
        // The title bar's last child is its right-hand area; its first child is tapped if it has a
        // click listener, otherwise the area itself.
        ViewGroup right = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        return right.getChildCount() > 0 && right.getChildAt(0).hasOnClickListeners() ? right.getChildAt(0) : right;
    }

    /** Shares through the share sheet's WeChat row; the share stand-in reports success. */
    static void shareToWeChat(AppDriver app) {
        // The sheet can appear after a delay, so this polls for a popup that is showing.
        AppDriver.await(() -> {
            PopupWindow popup = shadowOf(application()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        PopupWindow popup = shadowOf(application()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_dialog_live_details_share_wx).performClick();
        app.idle(300);
        // The sheet closes after the share and the success toast follows.
        assertFalse(popup.isShowing());
        assertEquals("分享成功", AppDriver.toast());
    }

    /** A viewer app for PDF files, so that "open" has somewhere to go. */
    static void pdfViewer() {
        // Maps the pdf extension to application/pdf so a type lookup by file extension yields it.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        ShadowPackageManager pm = shadowOf(application().getPackageManager());
        ComponentName viewer = new ComponentName("com.example.reader", "com.example.reader.ViewActivity");
        // An activity with a VIEW, DEFAULT, application/pdf filter lets the open Intent resolve to
        // it.
        pm.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // Cannot happen for this fixed type; rethrown unchecked so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(viewer, filter);
    }

    static File downloads(String name) {
        // The public Downloads directory, where the download screen's file is later looked for.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    // ---- the home page's clicks

    @Test
    public void homePageBannerAndBlocksOpenTheirScreens() throws Exception {
        AppDriver app = home();
        ViewGroup banner = (ViewGroup) app.view("item_viewpager_news");
        ViewPager pages = null;
        // The banner's ViewPager is found by type among its direct children; the last match wins,
        // and none leaves pages null.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) pages = (ViewPager) banner.getChildAt(i);
        }
        // banner kinds: 1 a news article, 2 a web page, 3 a picture set
        Object[][] banners = {{"中国排球协会2025年工作会议在京召开", NewsDetailsActivity.class},
                {"2024-2025中国排球联赛门票火热发售中", AdvertisActivityH5.class},
                {"中国排球协会2025年工作会议", MediaPictureDetailActivity.class}};
        for (int i = 0; i < banners.length; i++) {
            // No smooth scroll, so page i is current at once.
            pages.setCurrentItem(i, false);
            app.idle(100);
            View title = withText(pages, (String) banners[i][0]);
            View page = title;
            while (page.getParent() != pages) page = (View) page.getParent();
            page.performClick();
            app.idle(300);
            assertEquals(banners[i][1], app.current().getClass());
            Intent intent = app.current().getIntent();
            // Kind 1 passes the article's id as newsId.
            if (i == 0) assertEquals(1001, intent.getIntExtra("newsId", 0));
            if (i == 1) {
                assertEquals("http://portal.example/ad/tickets.html", shadowOf((WebView) app.view("wv_advertis")).getLastLoadedUrl());
                assertTrue(get("http://portal.example/ad/tickets.html").contains("<title>" + banners[i][0] + "</title>"));
            }
            if (i == 2) {
                assertEquals(701, intent.getIntExtra("mid", 0));
                // Kind 3 passes the picture set's id as mid, and the viewer counts five pictures.
                AppDriver.await(() -> app.shows("1/5"));
            }
            // Returning to the main screen keeps each round starting from the same home page.
            backTo(app, MainActivity.class);
        }

        // Each block id paired with the screen it opens; three media blocks open MediaBankActivity
        // on different tabs.
        Object[][] blocks = {{"rela_home_news", NewsListActivity.class}, {"rela_home_notification", AnnouncementListActivity.class},
                {"rela_home_others", HomeOthersListActivity.class}, {"rela_home_league", LeagueCorrelationActivity.class},
                {"rela_home_databank", DataBankActivity.class}, {"searchView", SearchActivity.class},
                {"rela_home_media", MediaBankActivity.class}, {"rela_home_media_video", MediaBankActivity.class},
                {"rela_home_match_video", MediaBankActivity.class}};
        for (Object[] block : blocks) {
            app.tap((String) block[0]);
            // The block id is the failure message, so a wrong block is named.
            assertEquals(block[0].toString(), block[1], app.current().getClass());
            Intent intent = app.current().getIntent();
            if (block[0].equals("rela_home_league")) {
                // The league block passes matchId and sex, both 2 here.
                assertEquals(2, intent.getIntExtra("matchId", 0));
                assertEquals(2, intent.getIntExtra("sex", 0));
            }
            if (block[0].equals("rela_home_media_video")) {
                assertTrue(((RadioButton) app.view("rbtn_mediaBank_video")).isChecked());
            }
            if (block[0].equals("rela_home_match_video")) {
                assertTrue(((RadioButton) app.view("rbtn_matchBank_video")).isChecked());
            }
            backTo(app, MainActivity.class);
        }
    }

    // ---- news list, article, its pictures, its share

    @Test
    public void newsListOpensAnArticleWithPicturesAndShare() throws Exception {
        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = home().tap("rela_home_news");
        assertTrue(app.shows("新闻列表"));
        // Row 0 is tapped once at least 5 rows are loaded.
        tapListRow(app, newsList(app), 5, 0);
        assertEquals(NewsDetailsActivity.class, app.current().getClass());
        String url = page(app, "wv_news_detail");
        assertTrue(url, url.startsWith(ASSET + "CVA-mobile/html/news/newsDetails.html?uid="));
        // The article page gets uid first and newsId last; 1001 is the first row's id.
        assertTrue(url, url.endsWith("&newsId=1001"));

        // the page's picture tapped: the picture viewer opens at it
        bridge(app, "wv_news_detail", "showImage", "1", "http://images.example/news/1001.jpg,http://images.example/news/1001-2.jpg");
        // showImage gets the index "1" and the URLs joined by a comma; the viewer receives them
        // split into an array and starts at the second, shown as 2/2.
        assertEquals(PhotoViewActivity.class, app.current().getClass());
        assertArrayEquals(new String[]{"http://images.example/news/1001.jpg", "http://images.example/news/1001-2.jpg"},
                app.current().getIntent().getStringArrayExtra("urls"));
        assertTrue(app.shows("2/2"));
        backTo(app, NewsDetailsActivity.class);

        // a volume key leaves the article open
        app.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(app.current().isFinishing());

        titleBarRight(app, "toolbar").performClick();
        app.idle(300);
        shareToWeChat(app);
    }

    // ---- a notice from the home page

    @Test
    public void noticeOpensWithItsPageAttachmentsAndShare() throws Exception {
        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = home();
        // The first notice row is tapped once 3 rows are loaded.
        tapRow(app, "recy_home_notification", 3, 0);
        assertEquals(AnnoucementDetailsActivity.class, app.current().getClass());
        assertTrue(app.shows("公告详情"));
        String url = page(app, "wv_news_detail");
        assertTrue(url, url.startsWith(ASSET + "CVA-mobile/html/inform/informDetails.html?uid="));
        // noticeid is read from the Intent rather than fixed, and it must end the URL.
        int noticeid = app.current().getIntent().getIntExtra("noticeid", 0);
        assertTrue(url, url.endsWith("&noticeid=" + noticeid));
        // The attachment area is visible for a notice that has files.
        assertEquals(View.VISIBLE, app.view("lin_dowm").getVisibility());
        assertTrue(app.shows("注册工作通知.pdf"));

        app.idle(500); // the share details
        titleBarRight(app, "toolbar").performClick();
        app.idle(300);
        shareToWeChat(app);
    }

    // ---- an attachment downloaded, then opened

    @Test
    public void attachmentIsDownloadedThenOpened() {
        // The viewer is registered before the download so the later open resolves.
        pdfViewer();
        File file = downloads("CVA_gzyd.pdf");
        // Removed first so the download must create it; delete's result is ignored when the file
        // is absent.
        file.delete();
        AppDriver app = home();
        tapRow(app, "recy_home_news", 3, 0);
        assertEquals(NewsDetailsActivity.class, app.current().getClass());
        assertTrue(app.shows("2025年工作要点.pdf"));
        // rc_down lists the article's attachments.
        tapRow(app, "rc_down", 1, 0);
        assertTrue(app.shows("您确定要下载吗?"));
        app.tap("ok_dialog");
        assertEquals(DownLoadActivity.class, app.current().getClass());
        assertTrue(app.shows("2025年工作要点.pdf"));
        // The open button appears once the download has finished.
        AppDriver.await(() -> app.view("download_open_tv").getVisibility() == View.VISIBLE);
        // The toast names the save path; the toast itself is the failure message.
        assertTrue(AppDriver.toast(), AppDriver.toast().startsWith("下载路径"));
        assertTrue(file.exists());
        // 4096 bytes is the size served for this file.
        assertEquals(4096, file.length());

        app.view("download_open_tv").performClick();
        // The open Intent is the VIEW with pdf type that pdfViewer() lets resolve.
        Intent open = shadowOf(application()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getData().toString(), open.getData().toString().endsWith("CVA_gzyd.pdf"));

        // the start button downloads it again
        file.delete();
        app.tap("start_download");
        // Polled on the length, as the second download runs asynchronously.
        AppDriver.await(() -> file.length() == 4096);
    }

    // ---- search from the home page's search box

    @Test
    public void searchBoxKeepsTheSearchedWords() {
        AppDriver app = home().tap("searchView");
        assertEquals(SearchActivity.class, app.current().getClass());
        app.type("search_et", "女排").tap("search_tv");
        // The first search finds nothing and says so in a toast, yet its word is still kept.
        assertEquals("暂无相关内容", AppDriver.toast());
        app.type("search_et", "联赛").tap("search_tv");
        ListView history = (ListView) app.view("search_history_lv");
        // Newest first: the later word is at index 0.
        assertEquals("联赛", history.getAdapter().getItem(0));
        assertEquals("女排", history.getAdapter().getItem(1));
    }

    // ---- rosters, the list page and the player pages

    @Test
    public void rostersOpenTheListPageAndItsPlayerPages() throws Exception {
        AppDriver app = home().tap("rela_home_others");
        assertTrue(app.shows("赛事名单"));
        tapRow(app, "others_list_listview", 1, 0);
        assertEquals(HomeNameListH5Activity.class, app.current().getClass());
        String url = page(app, "wv_internetshop_h5");
        // The first roster's listId, 301, ends the URL.
        assertTrue(url, url.contains("national-team/personList.html?uid=") && url.endsWith("&listId=301"));

        // The bridge takes a page path and a query tail; the new screen's URL carries the uid and
        // ends with that tail.
        bridge(app, "wv_internetshop_h5", "national-team/playerIntroduce.html", "&listId=301");
        assertEquals(HomePsInfoH5Activity.class, app.current().getClass());
        url = page(app, "wv_internetshop_h5");
        assertTrue(url, url.contains("national-team/playerIntroduce.html?uid=") && url.endsWith("&listId=301"));

        bridge(app, "wv_internetshop_h5", "national-team/teamRanking.html", "&matchId=&sex=");
        // teamRanking.html opens the trophy screen rather than the player screen; empty matchId
        // and sex are passed on as given.
        assertEquals(HomeMainTrophyH5Activity.class, app.current().getClass());
        // The page-end callbacks run before the next bridge call on this screen.
        pageShown(app, "wv_internetshop_h5");
        bridge(app, "wv_internetshop_h5", "national-team/singleRanking.html", "&matchId=&sex=");
        assertEquals(HomePsInfoH5Activity.class, app.current().getClass());
        assertTrue(page(app, "wv_internetshop_h5").contains("national-team/singleRanking.html"));

        // goBack on the player page, back presses to the trophy screen, then goBack there.
        goBack(app, "wv_internetshop_h5");
        backTo(app, HomeMainTrophyH5Activity.class);
        goBack(app, "wv_internetshop_h5");
    }

    // ---- league hub, schedule and scores

    @Test
    public void leagueScheduleByTheSeasonPickedOpensAMatch() throws Exception {
        AppDriver app = home().tap("rela_home_league");
        assertTrue(app.shows("联赛相关"));
        app.tap("ll_leagueCorrelation_schedule_score");
        assertEquals(ScheduleScoreActivity.class, app.current().getClass());
        RecyclerView rows = app.recycler("rv_activity_scheduleScore");
        // 10 rows for the default season.
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 10);

        app.tap("tv_activity_scheduleScore_season");
        // The season picker is a dialog; its wheel is found by searching the picker's views.
        NumberPicker wheel = findWheel(ShadowDialog.getLatestDialog().findViewById(R.id.optionspicker));
        assertEquals(2, wheel.getDisplayedValues().length);
        // Two seasons are offered; value 1 picks the second.
        wheel.setValue(1);
        String season = wheel.getDisplayedValues()[1];
        app.tap("tv_address_view_commit");
        // The picked season's text becomes the label.
        assertEquals(season, app.text("tv_activity_scheduleScore_season"));
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 10);

        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        assertEquals(ScheduleScoreDataActivity.class, app.current().getClass());
        // roundId comes from the Intent and must be positive.
        int roundId = app.current().getIntent().getIntExtra("roundId", 0);
        assertTrue(roundId > 0);
        String url = page(app, "wv_activity_scheduleScoreData");
        // The match page URL carries roundId, teamAId and teamBId from the Intent, then
        // isComplete=1.
        assertTrue(url, url.contains("national-team/competitionScoreDetails.html?uid=")
                && url.endsWith("&roundId=" + roundId + "&teamAId=" + app.current().getIntent().getIntExtra("teamAId", 0)
                + "&teamBId=" + app.current().getIntent().getIntExtra("teamBId", 0) + "&isComplete=1"));
        // From the match page, playerIntroduce opens the player screen with the given team tail.
        bridge(app, "wv_activity_scheduleScoreData", "national-team/playerIntroduce.html", "&teamId=3");
        assertEquals(HomePsInfoH5Activity.class, app.current().getClass());
        assertTrue(page(app, "wv_internetshop_h5").endsWith("&teamId=3"));
    }

    /**
     * Depth-first over children in order, returning the first NumberPicker found, or null.
     */
    static NumberPicker findWheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- league hub, rankings and player introduction

    @Test
    public void leagueRankingsAndPlayerIntroductionLoadTheirPages() throws Exception {
        AppDriver app = home().tap("rela_home_league");
        // Each row with the page it loads in BaseWebViewActivity; every URL ends with
        // matchId=2&sex=2 from the league screen.
        Object[][] rows = {{"ll_leagueCorrelation_team_rank", "teamRanking.html"},
                {"ll_leagueCorrelation_single_rank", "singleRanking.html"},
                {"ll_leagueCorrelation_palyer_intro", "playerIntroduce.html"}};
        for (Object[] row : rows) {
            app.tap((String) row[0]);
            assertEquals(BaseWebViewActivity.class, app.current().getClass());
            String url = page(app, "wv_activity_playerIntroduce");
            assertTrue(url, url.contains("national-team/" + row[1] + "?uid=") && url.endsWith("&matchId=2&sex=2"));
            backTo(app, LeagueCorrelationActivity.class);
        }
        app.tap("ll_leagueCorrelation_team_rank");
        // Page-end callbacks run before the bridge call, as on the trophy screen.
        pageShown(app, "wv_activity_playerIntroduce");
        bridge(app, "wv_activity_playerIntroduce", "national-team/singleRanking.html", "&matchId=2&sex=2");
        assertEquals(HomePsInfoH5Activity.class, app.current().getClass());
        assertTrue(page(app, "wv_internetshop_h5").endsWith("&matchId=2&sex=2"));
        goBack(app, "wv_internetshop_h5");
        backTo(app, BaseWebViewActivity.class);
        goBack(app, "wv_activity_playerIntroduce");
    }

    // ---- league hub, topic news

    @Test
    public void topicNewsListTheBundledNews() {
        AppDriver app = home().tap("rela_home_league").tap("ll_leagueCorrelation_topic_news");
        assertEquals(NewsSubjectActivity.class, app.current().getClass());
        assertTrue(app.shows("专题新闻"));
        RecyclerView list = app.recycler("rv_activity_newsSubject_news");
        // Checked without waiting, so the list must be filled when the screen opens.
        assertEquals(5, list.getAdapter().getItemCount());
        layOut(list);
        assertTrue(app.shows("联赛最佳阵容出炉：5名国手入选"));
        assertTrue(app.shows("中国体育报 | 2025-03-05"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.idle(300);
        assertEquals(NewsDetailsActivity.class, app.current().getClass());
        // The article is passed to NewsDetailsActivity as dataString text rather than by id.
        assertTrue(app.current().getIntent().getStringExtra("dataString").contains("江苏男排"));
    }

    // ---- data bank

    @Test
    public void dataBankOpensItsFourKindsAndTheirEntries() throws Exception {
        AppDriver app = home().tap("rela_home_databank");
        assertTrue(app.shows("资料库"));
        // Each kind with its title and the row count the server returns for it.
        Object[][] kinds = {{"ll_dataBank_historicalData", "历史资料", 2}, {"ll_dataBank_ruleAndJudge", "规则与裁判", 3},
                {"ll_dataBank_teachingAndTraining", "教学与训练", 2}, {"ll_dataBank_researchTraining", "科研培训", 2}};
        for (Object[] kind : kinds) {
            app.tap((String) kind[0]);
            assertEquals(NewsListActivity.class, app.current().getClass());
            assertTrue(app.shows((String) kind[1]));
            ListView list = newsList(app);
            AppDriver.await(() -> rowCount(list) == (int) kind[2]);
            // Back to the data bank so the next kind is tapped from it.
            backTo(app, DataBankActivity.class);
        }
        app.tap("ll_dataBank_historicalData");
        tapListRow(app, newsList(app), 2, 0);
        assertEquals(NewsDetailsActivity.class, app.current().getClass());
        // The first historical entry is news 5001.
        assertTrue(page(app, "wv_news_detail").endsWith("&newsId=5001"));
        assertTrue(app.shows("历届成绩.pdf"));
    }

    // ---- media library

    @Test
    public void mediaLibraryShowsPicturesAndPlaysVideos() {
        shadowOf(application()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = home().tap("rela_home_media");
        // The picture tab is checked when the screen opens.
        assertTrue(((RadioButton) app.view("rbtn_mediaBank_picture")).isChecked());
        tapRow(app, "ptrsv_mediaBank_picture_refresh", 1, 0);
        assertEquals(MediaPictureDetailActivity.class, app.current().getClass());
        // mid 701 is the same picture set the home banner opens, with five pictures.
        assertEquals(701, app.current().getIntent().getIntExtra("mid", 0));
        assertTrue(app.shows("1/5"));
        // This screen's title bar id is titleBar, not toolbar.
        titleBarRight(app, "titleBar").performClick();
        app.idle(300);
        shareToWeChat(app);
        backTo(app, MediaBankActivity.class);

        ((RadioButton) app.view("rbtn_mediaBank_video")).performClick();
        app.idle(300);
        RecyclerView videos = app.recycler("ptrsv_mediaBank_video_refresh");
        // One video is listed.
        AppDriver.await(() -> videos.getAdapter().getItemCount() == 1);
        layOut(videos);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        assertEquals(MediaVideoActivity.class, app.current().getClass());
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player =
                (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) app.view("jcv_activity_mediaVideo");
        // The player's url field holds the address the screen passed to it.
        assertEquals("http://media.example/video/702.mp4", player.url);
    }
}
