/*
 * Robolectric tests of the match screens, reached as a user would reach them. Each test registers
 * its own phone, logs in, and opens the match tab, so the followed-competition state starts fresh.
 * Helpers find the shown match list by walking the view tree, tap a match by its status, post
 * forms to the stub backend to get the expected figures, and simulate long-press drags on a
 * RecyclerView grid. Results are checked against view texts, loaded WebView URLs, and the order
 * the stub recorded.
 */
package com.valsato.cva.competition;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.competition.activity.ChannelMadeActivity;
import com.valsato.cva.competition.activity.MatchLiveActivity;
import com.valsato.cva.competition.activity.RankingListActivity;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.TreeEntity;
import com.valsato.cva.competition.fragment.MatchDataFragment;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.home.activity.HomePsInfoH5Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.MatchRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The match screens, each reached from the match tab ("赛事") as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    // ------------------------------------------------------------------ the way in

    /** A new user logs in through the sign-in screens and opens the match tab (third bottom tab). */
    static AppDriver matchTab(String phone) throws Exception {
        AppDriver.register(phone, "abc12345");
        AppDriver app = new AppDriver();
        app.launchApp();
        app.idle(300).tap("loginMain_btn_login").logIn(phone, "abc12345");
        ((RadioGroup) app.view("main_tabs")).getChildAt(2).performClick();
        AppDriver.await(() -> {
            app.idle(50);
            // getCount also counts list items that are not matches, which shownMatches and
            // tapMatch filter out by type. That is why more than one item is required.
            return shownMatchList(app) != null && shownMatchList(app).getCount() > 1;
        });
        return app;
    }

    /** The match list of the competition and race shown now. */
    static ListView shownMatchList(AppDriver app) {
        List<View> found = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), PullToRefreshListView.class, found);
        // Takes the first shown PullToRefreshListView in depth-first order and returns the
        // ListView inside it. Returns null if none is shown.
        return found.isEmpty() ? null : ((PullToRefreshListView) found.get(0)).getRefreshableView();
    }

    /** The shown views of a class, in layout order. */
    static <T extends View> void collect(View view, Class<T> cls, List<View> into) {
        // A view that is not shown cannot have shown children, so its whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (cls.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, into);
            }
        }
    }

    /** The matches of the shown list, top to bottom. */
    static List<CompetitionMatchListEntity.ListEntity> shownMatches(AppDriver app) {
        List<CompetitionMatchListEntity.ListEntity> out = new ArrayList<>();
        ListView list = shownMatchList(app);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof CompetitionMatchListEntity.ListEntity) {
                out.add((CompetitionMatchListEntity.ListEntity) list.getItemAtPosition(i));
            }
        }
        return out;
    }

    /** Taps the row of the shown list whose match has this status, and waits for the match screen. */
    static CompetitionMatchListEntity.ListEntity tapMatch(AppDriver app, int status) {
        ListView list = shownMatchList(app);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof CompetitionMatchListEntity.ListEntity
                    && ((CompetitionMatchListEntity.ListEntity) item).getStatus() == status) {
                // The adapter builds a new row view for the click. After 300 ms the match screen
                // must be open. The first matching row wins, top to bottom.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                app.idle(300);
                assertTrue(app.current() instanceof MatchLiveActivity);
                return (CompetitionMatchListEntity.ListEntity) item;
            }
        }
        // Status values used in these tests are 0, 1 and 3. A status missing from the shown list
        // fails the test here.
        throw new AssertionError("no match with status " + status);
    }

    /** Posts a form to the backend replacement as the app does; returns the reply's data. */
    static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://apis.sportsdata.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Returns only the reply's "data" object. The caller compares it with what the screen
            // shows.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /** Texts of the items of a grid, in adapter order. */
    private static List<String> gridNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Returns null for items that are not laid out, so every item of the grid must be on
            // screen.
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            names.add(((TextView) holder.itemView.findViewById(com.valsato.cva.R.id.tv_item_activityChannelMade_channel))
                    .getText().toString());
        }
        return names;
    }

    private static List<String> tabTitles(XTabLayout tabs) {
        List<String> titles = new ArrayList<>();
        List<View> texts = new ArrayList<>();
        // Returns every shown TextView under the tab layout, in layout order. So the result is the
        // visible tab titles.
        collect(tabs, TextView.class, texts);
        for (View t : texts) {
            titles.add(((TextView) t).getText().toString());
        }
        return titles;
    }

    /** A touch on view at (x, y) of its own. */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // x and y are in the view's own coordinates. The event is recycled once it has been
        // dispatched.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Long-presses the item at from and drags it a little past the centre of the item at to. */
    private static void drag(AppDriver app, RecyclerView grid, int from, int to) {
        View a = grid.findViewHolderForAdapterPosition(from).itemView;
        View b = grid.findViewHolderForAdapterPosition(to).itemView;
        float x0 = a.getLeft() + a.getWidth() / 2f, y0 = a.getTop() + a.getHeight() / 2f;
        // The target is the centre of item b, pushed 20 px further in the direction of travel on
        // each axis. For a drag from position 2 to 0 in the same row, the x sign is −1 and the y
        // sign is 0: the end point is 20 px left of b's centre at the same height.
        float x1 = b.getLeft() + b.getWidth() / 2f + Math.signum(b.getLeft() - a.getLeft()) * 20;
        float y1 = b.getTop() + b.getHeight() / 2f + Math.signum(b.getTop() - a.getTop()) * 20;
        touch(grid, MotionEvent.ACTION_DOWN, x0, y0);
        // The long click after ACTION_DOWN is what starts the drag in the grid.
        a.performLongClick();
        for (int step = 1; step <= 15; step++) {
            // f reaches 1.0 at step 10. Steps 11 to 15 hold the finger on the target for another
            // 250 ms, giving the grid time to settle the swap.
            float f = Math.min(step, 10) / 10f;
            touch(grid, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f);
            app.idle(50);
        }
        touch(grid, MotionEvent.ACTION_UP, x1, y1);
        app.idle(300);
    }

    // ------------------------------------------------------------------ the screens

    /** "+" opens 赛事定制; a tap moves a competition between the grids, a long press drags it; back sends the
     *  order and the match tab shows the competitions in it. */
    @Test
    public void chooseAndOrderFollowedCompetitions() throws Exception {
        AppDriver app = matchTab("13912347001");
        XTabLayout tabs = (XTabLayout) app.view("tb_fragment_competition_titles");
        // A new user starts with these three followed competitions, in this order.
        assertEquals(Arrays.asList("排超", "全锦赛", "冠军赛"), tabTitles(tabs));

        app.tap("tv_fragment_competition_add").idle(500);
        assertTrue(app.current() instanceof ChannelMadeActivity);
        RecyclerView followed = (RecyclerView) app.view("rv_activity_channelMade_attention");
        RecyclerView others = (RecyclerView) app.view("rv_activity_channelMade_unAttention");
        assertEquals(Arrays.asList("排超", "全锦赛", "冠军赛"), gridNames(followed));
        assertEquals(Arrays.asList("青锦赛", "全运会"), gridNames(others));

        // A tap moves an item to the end of the other grid. 全运会 goes to the end of the followed
        // grid, then 全锦赛 goes to the end of the others.
        others.findViewHolderForAdapterPosition(1).itemView.performClick(); // 全运会 joins the followed
        app.idle(300);
        followed.findViewHolderForAdapterPosition(1).itemView.performClick(); // 全锦赛 leaves them
        app.idle(300);
        assertEquals(Arrays.asList("排超", "冠军赛", "全运会"), gridNames(followed));
        assertEquals(Arrays.asList("青锦赛", "全锦赛"), gridNames(others));

        drag(app, followed, 2, 0); // long press on 全运会 and drag it along the row onto 排超
        assertEquals(Arrays.asList("全运会", "排超", "冠军赛"), gridNames(followed));
        others.findViewHolderForAdapterPosition(0).itemView.performClick(); // 青锦赛 joins, alone on the second row
        app.idle(300);
        drag(app, followed, 3, 0); // and goes up across the row to the first place
        assertEquals(Arrays.asList("青锦赛", "全运会", "排超", "冠军赛"), gridNames(followed));

        Activity made = app.current();
        // The screen is kept before going back, so the test can check that back finishes it and
        // sends the order.
        app.back().idle(1000);
        assertTrue(made.isFinishing());
        // Each pair is matchid,sortnum with places counted from 1. The final order 青锦赛, 全运会, 排超,
        // 冠军赛 gives ids 4, 5, 1 and 3.
        assertEquals("4,1;5,2;1,3;3,4", orderSent()); // each with its place in the grid
        AppDriver.await(() -> tabTitles(tabs).equals(Arrays.asList("青锦赛", "全运会", "排超", "冠军赛")));
    }

    /** "排名" opens the ranking page for the competition and the men's or women's race shown. */
    @Test
    public void viewRankingTable() throws Exception {
        AppDriver app = matchTab("13912347002");
        View ranking = app.view("topBar_fragment_competition");
        List<View> texts = new ArrayList<>();
        collect(ranking, TextView.class, texts);
        // The text "排名" is located by its content. Its parent is the clickable view.
        View rankingText = texts.stream().filter(t -> "排名".equals(((TextView) t).getText().toString())).findFirst().get();

        // second competition (全锦赛), its men's race
        ((ViewPager) app.view("vp_fragment_competition_content")).setCurrentItem(1);
        app.idle(500);
        List<View> pagers = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), ViewPager.class, pagers);
        pagers.stream().filter(v -> v.getId() == com.valsato.cva.R.id.vp_fragment_competition_titles_super)
                .forEach(v -> ((ViewPager) v).setCurrentItem(1));
        app.idle(500);

        ((View) rankingText.getParent()).performClick();
        app.idle(500);
        assertTrue(app.current() instanceof RankingListActivity);
        WebView page = (WebView) app.view("wv_activity_rankingList");
        assertEquals("file:///android_asset/CVA-mobile/html/national-team/teamRanking.html?matchId=2&sex=1",
                shadowOf(page).getLastLoadedUrl());
        // Opening the asset confirms that the bundled page the URL points to exists. A missing
        // file throws an IOException.
        app.current().getAssets().open("CVA-mobile/html/national-team/teamRanking.html").close();
        assertEquals("排名榜", ((TopTitleBar) app.view("topBar_activity_rankingList")).getTitle());
    }

    /** The live match shows the live controls over the (silent) player; full screen turns the screen, back
     *  closes the share sheet, then turns back, then leaves. */
    @Test
    public void watchLiveMatch() throws Exception {
        AppDriver app = matchTab("13912347003");
        CompetitionMatchListEntity.ListEntity match = tapMatch(app, 1);
        Activity live = app.current();
        // The first live (status 1) match in the stub list is round 68.
        assertEquals(68, match.getRoundid());
        assertEquals(Arrays.asList("赛况", "数据"), tabTitles((XTabLayout) app.view("tabLayout_activityMatchLive")));
        assertEquals(View.GONE, app.view("rl_layout_noMatchHint_rootLayout").getVisibility());
        assertEquals(View.GONE, app.view("rl_layout_beforeStart").getVisibility());
        assertEquals(View.GONE, app.view("include_media_controller_video").getVisibility());

        app.tap("player"); // the controls show on a tap
        assertEquals(View.VISIBLE, app.view("include_media_controller_living").getVisibility());
        assertEquals(match.getMatchabbreviation(), app.text("tv_media_controller_living_title"));

        app.tap("iv_media_controller_living_MaxMin");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.getRequestedOrientation());
        // Robolectric does not rotate the device on its own, so the landscape configuration is
        // applied here to match the requested orientation.
        RuntimeEnvironment.setQualifiers("+land"); // the device turns as asked
        app.idle(200);
        assertEquals(View.GONE, app.view("tablayout").getVisibility());
        assertEquals(View.VISIBLE, app.view("rl_media_controller_living_title").getVisibility());

        // The write-storage permission is granted before the share tap. The sheet is then expected
        // to show right after the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("iv_media_controller_living_share");
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The first back only closes the share sheet and leaves the screen open. The second back
        // returns to portrait. The back icon then finishes the screen.
        app.back();
        assertFalse(sheet.isShowing());
        assertTrue(app.current() == live);

        app.back();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        app.idle(200);
        assertEquals(View.VISIBLE, app.view("tablayout").getVisibility());

        app.tap("iv_media_controller_living_back");
        assertTrue(live.isFinishing());
    }

    /** The live text feed and scoreboard of round 68, team and player figures, and a pushed rally. */
    @Test
    public void followLiveTextFeed() throws Exception {
        AppDriver app = matchTab("13912347004");
        CompetitionMatchListEntity.ListEntity match = tapMatch(app, 1);
        AppDriver.await(() -> {
            app.idle(50);
            // Four groups are expected, one per set played so far. Set 4 is group index 3.
            return ((ExpandableListView) app.view("lv_fragment_match_result")).getExpandableListAdapter().getGroupCount() == 4;
        });
        ExpandableListView feed = (ExpandableListView) app.view("lv_fragment_match_result");
        // The same roundid is posted to the stub, which gives the figures the screen should show.
        JSONObject server = post("/volleyball_cva_competition/queryAliveData.do", "roundid=68");
        JSONObject set4 = server.getJSONArray("sectionData").getJSONObject(3);
        assertEquals("第四局", app.text("tv_layout_wordLiveHead_innings"));
        assertEquals(set4.getIntValue("TeamAScore") + ":" + set4.getIntValue("TeamBScore"), app.text("tv_layout_wordLiveHead_score"));
        assertEquals(match.getTeamAShortName(), app.text("tv_layout_wordLiveHead_teamA_name"));
        assertTrue(feed.isGroupExpanded(3));
        // The row count before the push. The pushed rally must add exactly one row after it.
        int rows = feed.getExpandableListAdapter().getChildrenCount(3);

        // team figures: tap the home team's logo
        app.tap("iv_layout_wordLiveHead_teamA").idle(500);
        JSONObject figures = post("/volleyball_cva_competition/aliveTeamScoreData.do", "roundid=68");
        assertEquals(match.getTeamAShortName(), app.text("tv_title"));
        assertEquals(figures.getString("ascorebuckle_two"), app.text("tv_smash_score"));
        assertEquals(figures.getString("ascoreserve_three"), app.text("tv_serve_fault"));
        // Tapping the root view closes the figures shown after the tap, before the next tap.
        app.tap("rootView");

        // player figures: tap the first player of the home team's front row
        RecyclerView front = (RecyclerView) app.view("rv_layout_wordLiveHead_lineUp_teamA");
        String name = ((TextView) front.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.valsato.cva.R.id.tv_item_layout_wordLiveHeadLineUp_teamAPlayerName)).getText().toString();
        front.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(500);
        assertEquals(name, app.text("tv_title"));
        app.tap("rootView");

        // and one on the bench
        RecyclerView bench = (RecyclerView) app.view("rv_layout_wordLiveHead_TeamA_people");
        String benchName = ((TextView) bench.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.valsato.cva.R.id.tv_item_layout_wordLivePeople_peopleName)).getText().toString();
        bench.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.idle(500);
        assertEquals(benchName, app.text("tv_title"));
        app.tap("rootView");

        // the server pushes the next rally of set 4 (a point for the home team)
        JSONObject next = JSON.parseObject(server.toJSONString());
        JSONObject last = next.getJSONArray("sectionData").getJSONObject(3);
        // One point is added to the home team in set 4. For example, 20:18 becomes 21:18, and the
        // pushed rally carries score 21.
        last.put("TeamAScore", last.getIntValue("TeamAScore") + 1);
        JSONObject point = new JSONObject();
        point.put("dataTime", "99999");
        point.put("teamID", match.getTeama());
        point.put("playerID", 0);
        point.put("playerCode", 99);
        point.put("playerName", "推送球员");
        point.put("section", 4);
        point.put("score", last.getIntValue("TeamAScore"));
        JSONObject tree = new JSONObject();
        tree.put("tEntity", point);
        next.put("trList", new JSONArray(Arrays.asList(tree)));
        JSONObject message = new JSONObject();
        message.put("data", next);
        // The rally arrives as a push message whose extra wraps the live data under "data", the
        // same shape as the server answer.
        AppDriver.pushBroadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", message.toJSONString());
        app.idle(300);
        assertEquals(last.getIntValue("TeamAScore") + ":" + last.getIntValue("TeamBScore"), app.text("tv_layout_wordLiveHead_score"));
        assertEquals(rows + 1, feed.getExpandableListAdapter().getChildrenCount(3));
        // The new rally is appended as the last child of set 4, at index rows.
        TreeEntity pushed = (TreeEntity) feed.getExpandableListAdapter().getChild(3, rows);
        assertEquals("推送球员", pushed.gettEntity().getPlayerName());
    }

    /** A finished match without a live source (status 0, reached by pulling the list to the day before) shows
     *  the no-live cover and its result: names in the score's order, set scores, line-ups. */
    @Test
    public void viewFinishedMatchResult() throws Exception {
        AppDriver app = matchTab("13912347005");
        ((PullToRefreshListView) shownMatchList(app).getParent()).setRefreshing();
        AppDriver.await(() -> {
            app.idle(50);
            return shownMatches(app).stream().anyMatch(m -> m.getStatus() == 0);
        });
        CompetitionMatchListEntity.ListEntity match = tapMatch(app, 0);
        AppDriver.await(() -> {
            app.idle(50);
            // A score of "0:0" means the result has not loaded yet.
            return !app.text("tv_layout_wordLiveHead_score").equals("0:0");
        });
        assertEquals(View.VISIBLE, app.view("rl_layout_noMatchHint_rootLayout").getVisibility());
        assertEquals(match.getTeamAShortName(), app.text("tv_layout_noMatchHint_teamAName"));
        assertEquals(match.getTeamBShortName(), app.text("tv_layout_noMatchHint_teamBName"));

        JSONObject result = post("/volleyball_cva_competition/game_findScoreByRoundId.do", "roundid=" + match.getRoundid());
        JSONArray sets = result.getJSONArray("listCompetitionscore");
        JSONObject lastSet = sets.getJSONObject(sets.size() - 1);
        assertEquals(lastSet.getIntValue("TeamAScore") + ":" + lastSet.getIntValue("TeamBScore"), app.text("tv_layout_wordLiveHead_score"));
        assertEquals(match.getTeamAShortName(), app.text("tv_layout_wordLiveHead_teamA_name"));
        assertEquals(match.getTeamBShortName(), app.text("tv_layout_wordLiveHead_teamB_name"));
        RecyclerView homeSets = (RecyclerView) app.view("rv_layout_wordLiveHead_teamA_score");
        assertEquals(sets.getJSONObject(0).getString("TeamAScore"), ((TextView) homeSets.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Index 0 holds the first set's home score. Index 5, after five set slots, holds the
        // match's teamascore.
        assertEquals(String.valueOf(match.getTeamascore()), ((TextView) homeSets.findViewHolderForAdapterPosition(5).itemView).getText().toString());
        assertEquals(3, ((RecyclerView) app.view("rv_layout_wordLiveHead_lineUp_teamA")).getAdapter().getItemCount());

        Activity screen = app.current();
        app.tap("iv_layout_noMatchHint_back");
        assertTrue(screen.isFinishing());
    }

    /** "数据" shows the bundled match data page for the match; its link opens the next H5 page. */
    @Test
    public void matchDataPage() throws Exception {
        AppDriver app = matchTab("13912347006");
        CompetitionMatchListEntity.ListEntity match = tapMatch(app, 3);
        ((ViewPager) app.view("viewPager_activityMatchLive")).setCurrentItem(1);
        app.idle(300);
        WebView page = (WebView) app.view("wv_fragment_matchData");
        String uid = UserPropertyUtils.getUid(app.current());
        // The URL carries the user's uid, appid=1, both team ids and the round id of the tapped
        // match.
        assertEquals("file:///android_asset/CVA-mobile/html/competition/competitionData.html?uid=" + uid + "&appid=1&teamaid="
                + match.getTeama() + "&teambid=" + match.getTeamb() + "&roundid=" + match.getRoundid(), shadowOf(page).getLastLoadedUrl());
        app.current().getAssets().open("CVA-mobile/html/competition/competitionData.html").close();

        // the page's "比分详情" link calls the bridge
        MatchDataFragment.WebTOANDROIDInterface bridge = (MatchDataFragment.WebTOANDROIDInterface) shadowOf(page).getJavascriptInterface("Android");
        assertNotNull(bridge);
        // The first element is the page path and the second a query suffix. Only the path is
        // expected in the new screen's "url" extra.
        bridge.goHtml5(new String[]{"national-team/competitionScoreDetails.html", "&roundId=" + match.getRoundid()});
        app.idle(500);
        assertTrue(app.current() instanceof HomePsInfoH5Activity);
        assertEquals("national-team/competitionScoreDetails.html", app.current().getIntent().getStringExtra("url"));
    }

    /** The list text the app sent for uid's followed competitions ("matchid,sortnum;…"). */
    static String orderSent() {
        // Reads what the stub recorded for the current user's uid, in the format
        // "matchid,sortnum;…".
        return MatchRoutes.orderListFrom(UserPropertyUtils.getUid(RuntimeEnvironment.getApplication()));
    }
}
