/*
 * Robolectric tests that drive the home screens through AppDriver against a stub server started
 * once for the class, checking list paging and its last page, the schedule's sex filter and
 * failure views, attachments found or missing on disk, video versus plain news, and a picture
 * title with a percent sign. The helpers shared with HomeJobsTest find lists, count and tap rows
 * and locate downloads, while pullUp, firstTeam and footer here read or drive a single widget.
 * Several steps swap a StubServer route for a failing or altered one and put the saved route back
 * in finally, so later steps and tests get the normal answers again.
 */
package com.valsato.cva.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.R;
import com.valsato.cva.announcement.activity.AnnoucementDetailsActivity;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.home.activity.MediaBankActivity;
import com.valsato.cva.home.activity.MediaPictureDetailActivity;
import com.valsato.cva.home.activity.NewsDetailsActivity;
import com.valsato.cva.home.activity.NewsListActivity;
import com.valsato.cva.home.activity.ScheduleScoreActivity;
import com.valsato.cva.home.activity.ScheduleScoreDataActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubserver.StubServer;

import static com.valsato.cva.dev.AppDriver.layOut;
import static com.valsato.cva.home.HomeJobsTest.backTo;
import static com.valsato.cva.home.HomeJobsTest.downloads;
import static com.valsato.cva.home.HomeJobsTest.newsList;
import static com.valsato.cva.home.HomeJobsTest.pdfViewer;
import static com.valsato.cva.home.HomeJobsTest.rowCount;
import static com.valsato.cva.home.HomeJobsTest.tapListRow;
import static com.valsato.cva.home.HomeJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home destinations rest on: paging and its last page, the sex filter, attachments on disk or not, video news. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * Runs once before any test, because each screen launched below asks the stub server for data
     * as soon as it opens.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Drags the list up past its end and lets go, as a finger does. */
    static void pullUp(AppDriver app, PullToRefreshBase<?> view) {
        // The view is laid out first so it has measured bounds for the touches below to land in.
        layOut(view);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 900, then moves up 20 pixels and then another 480 to y 400, at
        // a fixed x of 300: an upward drag of 500 pixels that pulls the list past its end.
        float[] ys = {900, 880, 400};
        // Every event shares the down time t; the moves are stamped t+10 and t+20 and the release
        // t+50, so the gesture reads as one continuous drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 300, ys[i], 0));
        }
        // The release is at the last y, 400; the 300 ms idle afterwards lets the app react to the
        // pull and send its request.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300, ys[ys.length - 1], 0));
        app.idle(300);
    }

    /** The left team's name in the first row of the matches. */
    static String firstTeam(RecyclerView matches) {
        layOut(matches);
        // The holder is null when row 0 isn't bound, for example while the list is still empty;
        // returning "" then keeps await conditions such as contains("女") false instead of
        // throwing.
        RecyclerView.ViewHolder row = matches.findViewHolderForAdapterPosition(0);
        return row == null ? "" : ((TextView) row.itemView.findViewById(com.valsato.cva.R.id.tv_item_scheduleScore_teamLeftName))
                .getText().toString();
    }

    /**
     * Reads the text of the container's third child, the footer that shows the end-of-list message
     * after a pull on the last page; it assumes the child at index 2 is a TextView and throws a
     * ClassCastException otherwise.
     */
    static String footer(PullToRefreshBase<?> view) {
        return ((TextView) view.getChildAt(2)).getText().toString();
    }

    @Test
    public void listsLoadPageByPageAndStopAtTheLastPage() {
        // a channel's news, as its home page's "more" opens them: 15 a page
        AppDriver app = new AppDriver();
        Intent news = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("typeId", 3).putExtra("stateId", 1);
        app.launch(NewsListActivity.class, news);
        ListView list = newsList(app);
        // The first page gives 15 rows; after one pull the count reaches 20, a second page of 5.
        AppDriver.await(() -> rowCount(list) == 15);
        layOut(app.view("news_fragment_listview"));
        pullUp(app, (PullToRefreshBase<?>) app.view("news_fragment_listview"));
        AppDriver.await(() -> rowCount(list) == 20);

        // a channel's pictures: 10 a page, a shorter page is the last one
        Intent media = new Intent(RuntimeEnvironment.getApplication(), MediaBankActivity.class)
                .putExtra("typeId", 21).putExtra("typeName", "中国女排媒体库");
        app.launch(MediaBankActivity.class, media);
        RecyclerView pictures = app.recycler("ptrsv_mediaBank_picture_refresh");
        PullToRefreshBase<?> refresh = (PullToRefreshBase<?>) app.view("ptrsv_mediaBank_picture_refresh");
        AppDriver.await(() -> pictures.getAdapter().getItemCount() == 10);
        layOut(refresh);
        // the second page fails once: the next pull asks for it again
        String path = "/volleyball_cva/medialibrary/queryMedialibraries.do";
        // The normal route is kept so the wrapper below can hand it every other request and the
        // finally block can restore it.
        StubServer.Route mediaRoute = StubServer.routeAt(path);
        boolean[] failed = {false};
        // Only the first request for pageNum "2" fails; failed[0] then turns true, so a retry of
        // page 2 and every other page go to the normal route. A one-element array is used because
        // the lambda can only capture effectively final locals.
        StubServer.route(p -> {
            if (failed[0] || !"2".equals(p.get("pageNum"))) return mediaRoute.answer(p);
            failed[0] = true;
            return StubServer.fail("网络异常");
        }, path);
        try {
            pullUp(app, refresh);
            // The failure shows as a toast; the 1200 ms idle gives the failed refresh time to end
            // before the next pull.
            AppDriver.await(() -> "网络异常".equals(AppDriver.toast()));
            app.idle(1200);
        } finally {
            // Restored in finally, so a failed await can't leave the failing route in place for
            // the rest of the test or for other tests.
            StubServer.route(mediaRoute, path);
        }
        pullUp(app, refresh);
        // 12 is the first page of 10 plus a second page of 2; because 2 is fewer than 10, that
        // page is the last.
        AppDriver.await(() -> pictures.getAdapter().getItemCount() == 12);
        pullUp(app, refresh);
        // The pull after the last page adds no rows and shows the end-of-list footer instead; the
        // idle and count check below confirm that nothing arrives late.
        assertEquals("没有更多数据了", footer(refresh));
        app.idle(500);
        assertEquals(12, pictures.getAdapter().getItemCount());

        // a season's matches: 10 a page
        Intent schedule = new Intent(RuntimeEnvironment.getApplication(), ScheduleScoreActivity.class)
                .putExtra("typeId", 1).putExtra("matchId", 2).putExtra("sex", 2);
        app.launch(ScheduleScoreActivity.class, schedule);
        RecyclerView matches = app.recycler("rv_activity_scheduleScore");
        PullToRefreshBase<?> matchRefresh = (PullToRefreshBase<?>) app.view("rv_activity_scheduleScore");
        AppDriver.await(() -> matches.getAdapter().getItemCount() == 10);
        layOut(matchRefresh);
        pullUp(app, matchRefresh);
        // 15 is 10 plus a second page of 5, again shorter than 10 and therefore the last.
        AppDriver.await(() -> matches.getAdapter().getItemCount() == 15);
        pullUp(app, matchRefresh);
        assertEquals("没有更多数据了", footer(matchRefresh));
        app.idle(1200);
        assertEquals(15, matches.getAdapter().getItemCount());
    }

    @Test
    public void scheduleFollowsTheSexChosenAndShowsAFailure() {
        AppDriver app = new AppDriver();
        Intent schedule = new Intent(RuntimeEnvironment.getApplication(), ScheduleScoreActivity.class)
                .putExtra("typeId", 1).putExtra("matchId", 2).putExtra("sex", 2);
        app.launch(ScheduleScoreActivity.class, schedule);
        RecyclerView matches = app.recycler("rv_activity_scheduleScore");
        AppDriver.await(() -> matches.getAdapter().getItemCount() == 10);
        // The team name is passed as the message, so a failure shows what the first row actually
        // held; with sex 2 the first team here contains "女".
        assertTrue(firstTeam(matches), firstTeam(matches).contains("女"));

        // Choosing the men's radio button reloads the list; the await passes once the first row's
        // left team contains "男", and choosing the women's button brings "女" back.
        app.tap("rb_activity_scheduleScore_male");
        AppDriver.await(() -> firstTeam(matches).contains("男"));
        app.tap("rb_activity_scheduleScore_female");
        AppDriver.await(() -> firstTeam(matches).contains("女"));

        // a competition the server doesn't know: its message, and the net-error view that loads again
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), ScheduleScoreActivity.class)
                .putExtra("matchId", 99).putExtra("sex", 2);
        app.launch(ScheduleScoreActivity.class, unknown);
        AppDriver.await(() -> "赛事不存在".equals(AppDriver.toast()));
        RecyclerView none = app.recycler("rv_activity_scheduleScore");
        layOut(none);
        assertTrue(app.shows("重新加载"));
        // The empty view shown on failure must have a click listener, since tapping it is how the
        // screen loads again.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) none.getAdapter()).getEmptyView().hasOnClickListeners());

        // the matches fail once: loaded again from the net-error view, a row still opens its match
        String path = "/volleyball_cva_competition/teamfight/findTeamfightByRaceidAndSex.do";
        StubServer.Route scheduleRoute = StubServer.routeAt(path);
        // Every request fails while the screen opens, so it lands on its net-error view; the
        // normal route comes back in finally before the retry.
        StubServer.route(p -> StubServer.fail("网络异常"), path);
        try {
            app.launch(ScheduleScoreActivity.class, schedule);
            AppDriver.await(() -> "网络异常".equals(AppDriver.toast()));
        } finally {
            StubServer.route(scheduleRoute, path);
        }
        // The relaunch made a new screen, so its recycler is looked up again.
        RecyclerView again = app.recycler("rv_activity_scheduleScore");
        layOut(again);
        // this time the first match comes without a start time: its row shows no time
        StubServer.route(p -> {
            // The altered answer is the normal one with the first match's starttime emptied; the
            // cast assumes the normal route answers with a fastjson JSONObject.
            JSONObject answer = (JSONObject) scheduleRoute.answer(p);
            answer.getJSONArray("data").getJSONObject(0).put("starttime", "");
            return answer;
        }, path);
        try {
            ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) again.getAdapter()).getEmptyView().performClick();
            AppDriver.await(() -> again.getAdapter().getItemCount() == 10);
            layOut(again);
        } finally {
            StubServer.route(scheduleRoute, path);
        }
        // With an empty start time the first row's time text is empty, and tapping the row still
        // opens the match's data screen.
        assertEquals("", ((TextView) again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_scheduleScore_time)).getText().toString());
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(300);
        assertEquals(ScheduleScoreDataActivity.class, app.current().getClass());
    }

    @Test
    public void attachmentOnDiskOpensAndOneNotThereIsOfferedForDownload() throws Exception {
        pdfViewer();
        // The expected local names follow the server path's last segment with a CVA_ prefix: the
        // path ending gzyd.pdf is looked for as CVA_gzyd.pdf.
        File onDisk = downloads("CVA_gzyd.pdf");
        onDisk.getParentFile().mkdirs();
        // The file only needs to exist; four bytes spelling %PDF are enough content.
        Files.write(onDisk.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        File notThere = downloads("CVA_zhuce.pdf");
        // Deleted first so an earlier run can't leave it on disk.
        notThere.delete();

        AppDriver app = new AppDriver();
        // The files extra is a display name and the server path, separated by a comma.
        Intent article = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("newsId", 1001).putExtra("type", 1).putExtra("stateId", 1)
                .putExtra("files", "2025年工作要点.pdf,upload/files/2025/gzyd.pdf");
        app.launch(NewsDetailsActivity.class, article);
        RecyclerView files = app.recycler("rc_down");
        layOut(files);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started intents; taking the next one shows that the tap on a file
        // already on disk opened it with ACTION_VIEW, without asking to download.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith("CVA_gzyd.pdf"));
        assertFalse(app.shows("您确定要下载吗?"));

        Intent notice = new Intent(RuntimeEnvironment.getApplication(), AnnoucementDetailsActivity.class)
                .putExtra("noticeid", 2001).putExtra("files", "注册工作通知.pdf,upload/notice/2025/zhuce.pdf");
        app.launch(AnnoucementDetailsActivity.class, notice);
        tapRow(app, "rc_down", 1, 0);
        // Null means the tap on the missing file started no activity; the download question is
        // shown instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(app.shows("您确定要下载吗?"));
        // Cancelling closes the dialog, keeps the notice screen, and downloads nothing, so the
        // file is still absent.
        app.tap("cancel_dialog");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(AnnoucementDetailsActivity.class, app.current().getClass());
        assertFalse(notThere.exists());
    }

    @Test
    public void videoNewsOpenWithThePlayerOtherNewsWithTheTitleBar() {
        AppDriver app = new AppDriver();
        Intent news = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("typeId", 1).putExtra("stateId", 1);
        app.launch(NewsListActivity.class, news);
        // 1002 is a video news (classid 2): the player takes the title bar's place
        tapListRow(app, newsList(app), 5, 1);
        assertEquals(NewsDetailsActivity.class, app.current().getClass());
        // The type extra is 2 for the video item and 1 for the plain article.
        assertEquals(2, app.current().getIntent().getIntExtra("type", 0));
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) app.view("videoplayer");
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, app.view("toolbar").getVisibility());
        assertEquals("http://media.example/news/1002.mp4", player.url);
        // Going back to the list lets newsList find the list again for the second tap.
        backTo(app, NewsListActivity.class);

        // 1001 is a plain article: title bar with the share icon, no player
        tapListRow(app, newsList(app), 5, 0);
        assertEquals(1, app.current().getIntent().getIntExtra("type", 0));
        assertEquals(View.GONE, app.view("videoplayer").getVisibility());
        assertEquals(View.VISIBLE, app.view("toolbar").getVisibility());
    }

    @Test
    public void aPictureTitleWithAPercentSignShowsAsWritten() {
        AppDriver app = new AppDriver();
        Intent pictures = new Intent(RuntimeEnvironment.getApplication(), MediaPictureDetailActivity.class)
                .putExtra("imageList", "http://images.example/media/701-1.jpg").putExtra("imageTitle", "上座率100%");
        app.launch(MediaPictureDetailActivity.class, pictures);
        // The text checked is the extra exactly as passed, percent sign included.
        assertTrue(app.shows("上座率100%"));
    }
}
