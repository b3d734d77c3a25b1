/*
 * Robolectric tests that drive the app through AppDriver against a stub server, which is started
 * once for the whole class. Each test first fetches data from that server with post. It then opens
 * a screen and compares what the views show with that JSON, or with what the server recorded.
 * Pushed updates arrive as broadcasts carrying a JSON text. Most tests depend on today() returning
 * the finished match at index 0 and the live round 68 at index 1.
 */
package com.valsato.cva.competition;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.competition.activity.ChannelMadeActivity;
import com.valsato.cva.competition.activity.MatchLiveActivity;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.TreeEntity;
import com.valsato.cva.competition.fragment.MatchResultFragment;
import com.valsato.cva.competition.fragment.MatchResultNotLiveFragment2;
import com.valsato.cva.dev.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.MatchRoutes;

import static com.valsato.cva.competition.MatchJobsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the match screens rest on: page and cover by match status, the feed's grouping, pushed updates, the
 *  followed competitions' order string. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {

    /**
     * Runs once before any test, because every test posts to the stub server and needs it already
     * up.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Today's matches of the women's super league (a finished one, then the live round 68), as the list has them. */
    private static List<CompetitionMatchListEntity.ListEntity> today() throws Exception {
        JSONObject data = post("/volleyball_cva_competition/pageHomeInfo.do", "raceid=101&date=&type=0");
        // The JSONObject is written back to text and parsed again so the list can be read through
        // the entity's typed getters.
        return JSON.parseObject(data.toJSONString(), CompetitionMatchListEntity.class).getList();
    }

    /** Opens the match screen as a row of the match list does. */
    private static AppDriver open(CompetitionMatchListEntity.ListEntity match) {
        AppDriver app = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchLiveActivity.class)
                .putExtra("videoPath", "").putExtra("videoType", true).putExtra("data", match);
        // The idle(300) lets the launched screen settle before the caller reads its views.
        app.launch(MatchLiveActivity.class, intent);
        app.idle(300);
        return app;
    }

    private static Fragment resultPage(AppDriver app) {
        // Only the class of page 0 of the pager's adapter is compared, so this returns whatever
        // fragment the adapter hands out for that position.
        return ((FragmentStatePagerAdapter) ((ViewPager) app.view("viewPager_activityMatchLive")).getAdapter()).getItem(0);
    }

    private static boolean shown(AppDriver app, String id) {
        // INVISIBLE and GONE both count as not shown here.
        return app.view(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachStatusGivesItsResultPageAndCover() throws Exception {
        // The same entity object is given each status in turn, so every case opens the same match
        // and only its status differs.
        CompetitionMatchListEntity.ListEntity match = today().get(1);
        String[] covers = {"rl_layout_noMatchHint_rootLayout", "rl_layout_beforeStart", "rl_layout_afterPlay"};
        // status -> result page, cover shown (none for the live match)
        Object[][] cases = {
                {0, MatchResultNotLiveFragment2.class, covers[0]},
                {1, MatchResultFragment.class, null},
                {2, MatchResultFragment.class, covers[1]},
                {3, MatchResultFragment.class, covers[2]},
                {4, MatchResultFragment.class, covers[0]},
                {5, MatchResultFragment.class, covers[0]},
        };
        for (Object[] c : cases) {
            match.setStatus((Integer) c[0]);
            AppDriver app = open(match);
            assertEquals("status " + c[0], c[1], resultPage(app).getClass());
            for (String cover : covers) {
                // Each cover is expected visible only if it is the case's cover. For status 1,
                // c[2] is null, so cover.equals(null) is false for all three and no cover may be
                // shown.
                assertEquals("status " + c[0] + " " + cover, cover.equals(c[2]), shown(app, cover));
            }
            // no video for a finished match until its replay, nor for one without a live source
            int status = (Integer) c[0];
            // For example, statuses 3, 4 and 5 expect the player to be INVISIBLE, while 0, 1 and 2
            // expect it VISIBLE.
            assertEquals("status " + status, status >= 3 ? View.INVISIBLE : View.VISIBLE,
                    app.view("plvtv_activityMatchLive_media").getVisibility());
            if (c[0].equals(0)) {
                assertEquals(match.getTeamAShortName(), app.text("tv_layout_noMatchHint_teamAName"));
            }
            if (c[0].equals(1)) { // the live controls come up on a tap
                app.tap("player");
                assertTrue(shown(app, "include_media_controller_living"));
            }
            if (c[0].equals(3)) { // the replay starts from the cover
                app.tap("tv_layout_playBack");
                assertEquals(View.GONE, app.view("rl_layout_afterPlay").getVisibility());
                assertTrue(shown(app, "plvtv_activityMatchLive_media"));
            }
            // Finishing and idling before the next case keeps the previous activity from being the
            // one the next case reads.
            app.current().finish();
            app.idle(100);
        }
    }

    /** What a row of the feed shows, and the same for the server's event. */
    private static String event(TreeEntity t) {
        // The first non-null entity decides the kind, checked in the order st, to, t. A row with
        // none of the first three is read as p, so each row must carry one of the four.
        if (t.getStEntity() != null) return "st " + t.getStEntity().getSection() + " " + t.getStEntity().getDataTime();
        if (t.getToEntity() != null) return "to " + t.getToEntity().getSection() + " " + t.getToEntity().getDataTime();
        if (t.gettEntity() != null) return "t " + t.gettEntity().getSection() + " " + t.gettEntity().getDataTime();
        return "p " + t.getPentity().getSection() + " " + t.getPentity().getDataTime();
    }

    private static String event(JSONObject tree) {
        // Produces the same "kind section time" text as the TreeEntity form. Note the key casing:
        // the st, to and p entities are read from "DataTime", the t entity from "dataTime".
        if (tree.containsKey("stEntity")) return "st " + tree.getJSONObject("stEntity").getString("section") + " " + tree.getJSONObject("stEntity").getString("DataTime");
        if (tree.containsKey("toEntity")) return "to " + tree.getJSONObject("toEntity").getString("section") + " " + tree.getJSONObject("toEntity").getString("DataTime");
        if (tree.containsKey("tEntity")) return "t " + tree.getJSONObject("tEntity").getString("section") + " " + tree.getJSONObject("tEntity").getString("dataTime");
        return "p " + tree.getJSONObject("pentity").getString("section") + " " + tree.getJSONObject("pentity").getString("DataTime");
    }

    @Test
    public void feedGroupsEventsBySetNewestFirst() throws Exception {
        CompetitionMatchListEntity.ListEntity finished = today().get(0);
        assertEquals(3, finished.getStatus());
        AppDriver app = open(finished);
        JSONObject server = post("/volleyball_cva_competition/queryAliveData.do", "roundid=" + finished.getRoundid());
        // Each entry of sectionData is one set, so the feed must end with that many groups.
        int sets = server.getJSONArray("sectionData").size();
        ExpandableListView feed = (ExpandableListView) app.view("lv_fragment_match_result");
        // The group count is awaited before any group is read, since the feed is compared against
        // the server's set count.
        AppDriver.await(() -> feed.getExpandableListAdapter().getGroupCount() == sets);

        ExpandableListAdapter groups = feed.getExpandableListAdapter();
        JSONArray events = server.getJSONArray("trList");
        for (int g = 0; g < sets; g++) {
            List<String> expected = new ArrayList<>();
            for (int i = 0; i < events.size(); i++) {
                // Index 1 of the split text is the section, so group g collects set g+1. For
                // example, group 0 takes the events whose section is "1", in trList order.
                if (event(events.getJSONObject(i)).split(" ")[1].equals(String.valueOf(g + 1))) {
                    expected.add(event(events.getJSONObject(i)));
                }
            }
            // After reversing, the feed must show the server's last event of each set first.
            Collections.reverse(expected);
            List<String> shown = new ArrayList<>();
            for (int c = 0; c < groups.getChildrenCount(g); c++) {
                shown.add(event((TreeEntity) groups.getChild(g, c)));
            }
            assertEquals("set " + (g + 1), expected, shown);
        }
        // With sets groups, index sets-1 is the final set.
        assertTrue(feed.isGroupExpanded(sets - 1)); // the last set is open
        // the header is this match's: its final set's score and its teams
        JSONObject last = server.getJSONArray("sectionData").getJSONObject(sets - 1);
        // The header score is built as "A:B" from the final set's TeamAScore and TeamBScore.
        assertEquals(last.getIntValue("TeamAScore") + ":" + last.getIntValue("TeamBScore"), app.text("tv_layout_wordLiveHead_score"));
        assertEquals(finished.getTeamAShortName(), app.text("tv_layout_wordLiveHead_teamA_name"));
    }

    @Test
    public void pushedMessagesAreMergedOnlyForTheOpenRound() throws Exception {
        CompetitionMatchListEntity.ListEntity live = today().get(1);
        AppDriver app = open(live);
        ExpandableListView feed = (ExpandableListView) app.view("lv_fragment_match_result");
        // Before any push, round 68 shows four sets.
        AppDriver.await(() -> feed.getExpandableListAdapter().getGroupCount() == 4);
        String score = app.text("tv_layout_wordLiveHead_score");

        // set 4 ends and set 5 starts with a point for the away team
        JSONObject next = post("/volleyball_cva_competition/queryAliveData.do", "roundid=68");
        JSONArray sections = next.getJSONArray("sectionData");
        // The string round trip makes set5 a separate copy of the fourth set, so changing its
        // scores leaves that entry unchanged. Scores 0 and 1 are the "0:1" the header must show
        // later.
        JSONObject set5 = JSON.parseObject(sections.getJSONObject(3).toJSONString());
        set5.put("TeamAScore", 0);
        set5.put("TeamBScore", 1);
        sections.add(set5);
        JSONObject point = new JSONObject();
        // dataTime is set as a string here.
        point.put("dataTime", "99999");
        point.put("teamID", live.getTeamb());
        point.put("playerName", "第五局球员");
        point.put("section", 5);
        point.put("score", 1);
        JSONObject tree = new JSONObject();
        tree.put("tEntity", point);
        // trList is replaced, so the message carries only this one point.
        next.put("trList", new JSONArray(Collections.singletonList(tree)));

        // The round id is set to the finished match's round, not the one on screen, so the group
        // count and score must stay as they were.
        next.put("roundID", String.valueOf(today().get(0).getRoundid())); // another round: ignored
        JSONObject message = new JSONObject();
        // message holds next itself, so every later change to next is in the text of each later
        // broadcast.
        message.put("data", next);
        AppDriver.pushBroadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", message.toJSONString());
        app.idle(200);
        assertEquals(4, feed.getExpandableListAdapter().getGroupCount());
        assertEquals(score, app.text("tv_layout_wordLiveHead_score"));

        // Only the round id changes, and the same message is pushed again.
        next.put("roundID", "68"); // the open round: a fifth set opens with the point
        AppDriver.pushBroadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", message.toJSONString());
        app.idle(200);
        assertEquals(5, feed.getExpandableListAdapter().getGroupCount());
        assertEquals("第五局", app.text("tv_layout_wordLiveHead_innings"));
        assertEquals("0:1", app.text("tv_layout_wordLiveHead_score"));
        // Group index 4 is the fifth set, and its first child must be the pushed point.
        assertEquals("第五局球员", ((TreeEntity) feed.getExpandableListAdapter().getChild(4, 0)).gettEntity().getPlayerName());

        // two more points in one message, the later one first: they are put in time order
        JSONArray points = new JSONArray();
        // The rows are added with dataTime 100002 first and 100001 second. The expected names
        // after the earlier point are 乙 (100001) then 甲 (100002), the reverse of their order in
        // the message.
        for (String[] p : new String[][]{{"100002", "甲", String.valueOf(live.getTeama()), "1"}, {"100001", "乙", String.valueOf(live.getTeamb()), "2"}}) {
            JSONObject more = new JSONObject();
            more.put("dataTime", p[0]);
            more.put("playerName", p[1]);
            more.put("teamID", p[2]);
            more.put("section", 5);
            more.put("score", Integer.parseInt(p[3]));
            JSONObject row = new JSONObject();
            row.put("tEntity", more);
            points.add(row);
        }
        next.put("trList", points);
        AppDriver.pushBroadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", message.toJSONString());
        app.idle(200);
        List<String> names = new ArrayList<>();
        for (int c = 0; c < feed.getExpandableListAdapter().getChildrenCount(4); c++) {
            names.add(((TreeEntity) feed.getExpandableListAdapter().getChild(4, c)).gettEntity().getPlayerName());
        }
        assertEquals(Arrays.asList("第五局球员", "乙", "甲"), names);
    }

    private static AppDriver channels() {
        AppDriver app = new AppDriver();
        app.launch(ChannelMadeActivity.class, null);
        // Each check idles 50 ms so the activity's pending work runs, until the followed grid has
        // at least one item.
        AppDriver.await(() -> {
            app.idle(50);
            return ((RecyclerView) app.view("rv_activity_channelMade_attention")).getAdapter().getItemCount() > 0;
        });
        return app;
    }

    private static void tapItem(AppDriver app, String grid, int position) {
        ((RecyclerView) app.view(grid)).findViewHolderForAdapterPosition(position).itemView.performClick();
        app.idle(200);
    }

    @Test
    public void followedCompetitionsAreSentWithTheirPlaceInTheGrid() throws Exception {
        // The uid is read only after logging in, so the order lookups below are for this user.
        AppDriver.register("13912347101", "abc12345");
        AppDriver.keepLogin("13912347101", "abc12345");
        String uid = UserPropertyUtils.getUid(RuntimeEnvironment.getApplication());

        AppDriver app = channels(); // back without a change closes and sends nothing
        app.back();
        // The screen counts as closed if no activity is current or the current one is finishing.
        assertTrue(app.current() == null || app.current().isFinishing());
        // A null order list means nothing was sent for this uid.
        assertNull(MatchRoutes.orderListFrom(uid));

        app = channels(); // 青锦赛 (not followed: sortnum 0) joins the end, as the fourth
        tapItem(app, "rv_activity_channelMade_unAttention", 0);
        app.back().idle(500);
        // Each ";" separated pair is a competition and its place. The unfollowed one joins as the
        // pair "4,4", after the three already followed.
        assertEquals("1,1;2,2;3,3;4,4", MatchRoutes.orderListFrom(uid));

        app = channels(); // 排超 leaves, and the others move up a place
        tapItem(app, "rv_activity_channelMade_attention", 0);
        app.back().idle(500);
        // Removing the item at position 0 drops "1,1", and competitions 2, 3 and 4 take places 1,
        // 2 and 3.
        assertEquals("2,1;3,2;4,3", MatchRoutes.orderListFrom(uid));
    }
}
