/*
 * Robolectric tests of startup. A stub backend is started once for the class, and each test drives
 * the app through AppDriver by view id names. Asynchronous results are awaited, and screen
 * contents are compared with what the stub server returns for the same paths. The tests cover the
 * signed-out path, a stored login, the update offer, and the first content of all six main tabs.
 */
package com.valsato.cva.app;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.dev.AppDriver;
import com.valsato.cva.user.ui.LoginActivity;
import com.valsato.cva.user.ui.LoginMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.MoreRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, sign-in hub, log in, and the main screen's six tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before every test in the class, so all the tests share one stub server and its
     * state.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void loggedOutStartGoesThroughSignInToTheMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.launchApp();
        app.idle(300);
        assertTrue(app.current() instanceof LoginMainActivity);
        app.tap("loginMain_btn_login");
        assertTrue(app.current() instanceof LoginActivity);

        // The phone is left empty to trigger the empty-field toast. Each later step changes one
        // input so a new check is reached: the agreement checkbox, then a wrong password, then the
        // right one.
        app.type("login_et_phone", "").type("login_et_pwd", "cva12345").tap("login_btn_go");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_string_login_mobleorpwd_nullerror), AppDriver.toast());
        app.type("login_et_phone", "13800000000").tap("login_btn_go");
        assertEquals("请阅读《用户协议》和《隐私协议》,并同意", AppDriver.toast());
        app.tap("login_cb_read").type("login_et_pwd", "wrong1234").tap("login_btn_go");
        // The wrong-password toast comes from the server answer, so the test waits for it instead
        // of reading it right away.
        AppDriver.await(() -> "密码错误".equals(AppDriver.toast()));
        // The short idle lets any pending navigation run before the test checks that the login
        // screen is still shown.
        assertTrue(app.idle(50).current() instanceof LoginActivity);

        app.type("login_et_pwd", "cva12345").tap("login_btn_go");
        app.awaitScreen(MainActivity.class);
        List<String> channels = names(server("volleyball_cva/homePage/getHomeClassify.do"), "typename");
        // The home tab strip must match the server's channel names in order, not just be
        // non-empty.
        AppDriver.await(() -> titles(page(app, 0), R.id.homepager_tablayout).equals(channels));
    }

    @Test
    public void loggedInStartGoesStraightToTheMainScreen() throws Exception {
        // The returned driver is not used. A fresh launch is expected to find the stored
        // credentials and skip the sign-in hub.
        AppDriver.loggedIn("13800000000", "cva12345");
        AppDriver again = new AppDriver();
        again.launchApp();
        again.awaitScreen(MainActivity.class);
        AppDriver.await(() -> !titles(page(again, 0), R.id.homepager_tablayout).isEmpty());
    }

    @Test
    public void aNewerVersionAtTheStartIsOfferedBeforeTheMainScreen() throws Exception {
        AppDriver.loggedIn("13800000000", "cva12345");
        // The stub now reports version "2", which is above the installed version, so the splash
        // shows the update dialog. The finally block sets it back to "1" because the stub's state
        // is shared by every test in the class.
        MoreRoutes.setAppVersion("2");
        try {
            AppDriver app = new AppDriver();
            app.launchApp();
            AppDriver.await(() -> app.idle(50).shows("立即升级"));
            app.tap("cancel_dialog");
            app.awaitScreen(MainActivity.class);
        } finally {
            MoreRoutes.setAppVersion("1");
        }
    }

    @Test
    public void eachTabShowsItsFirstListFromTheServer() throws Exception {
        // the match tab gets a first match without a start time, and shows it
        String path = "/volleyball_cva_competition/pageHomeInfo.do";
        // The current route is kept so it can be put back after the match tab has been checked.
        StubServer.Route matches = StubServer.routeAt(path);
        StubServer.route(p -> {
            JSONObject answer = (JSONObject) matches.answer(p);
            JSONArray list = answer.getJSONObject("data").getJSONArray("list");
            // Only the first match gets an empty starttime. An empty list is passed through
            // unchanged.
            if (!list.isEmpty()) list.getJSONObject(0).put("starttime", "");
            return answer;
        }, path);
        AppDriver app = AppDriver.loggedIn("13800000000", "cva12345");
        AppDriver.await(() -> titles(page(app, 0), R.id.homepager_tablayout).size() > 0 && shows(page(app, 0), R.id.item_single_title_txt));

        app.tap("main_tab_news");
        List<String> categories = names(server("volleyball_cva/news/getNewsClassify.do"), "ptypename");
        AppDriver.await(() -> titles(page(app, 1), R.id.newspager_tablayout).equals(categories)
                && shows(page(app, 1), R.id.item_single_title_txt));

        app.tap("main_tab_match");
        // The match navigation list is per user, so the uid of the signed-in screen is added to
        // the query.
        List<String> competitions = names(server("volleyball_cva_competition/queryMatchNavList.do?uid="
                + UserPropertyUtils.getUid(app.current())), "matchabbreviation");
        AppDriver.await(() -> titles(page(app, 2), R.id.tb_fragment_competition_titles).equals(competitions)
                && !titles(page(app, 2), R.id.tb_fragment_competition_titles_super).isEmpty()
                && shows(page(app, 2), R.id.tv_fragment_competitionTitles_teamA_nameLogo));
        // The original match route is restored as soon as the match tab has been checked.
        StubServer.route(matches, path);

        app.tap("main_tab_total");
        String url = JSON.parseObject(server("volleyball_cva/total/getTotalRequestUrlNew.do")).getString("url");
        AppDriver.await(() -> url.equals(shadowOf((WebView) page(app, 3).findViewById(R.id.wv_competition)).getLastLoadedUrl()));

        app.tap("main_tab_notice");
        // The count is the server's first page of ten notices. The adapter must hold exactly that
        // many items.
        int notices = JSON.parseArray(server("volleyball_cva/notice/getNoticeList.do?pageNum=1&pageSize=10")).size();
        AppDriver.await(() -> ((RecyclerView) page(app, 4).findViewById(R.id.rv_announcement_list)).getAdapter().getItemCount() == notices
                && shows(page(app, 4), R.id.item_announcement_title));

        app.tap("main_tab_cva");
        // The six entry rows of the last tab must all be visible, which means they and every
        // ancestor are shown.
        for (int id : new int[]{R.id.ln_introduce, R.id.ln_company, R.id.ln_shop, R.id.ln_video, R.id.ln_match_video, R.id.ln_photo}) {
            assertTrue(page(app, 5).findViewById(id).isShown());
        }
    }

    /** The root view of the main screen's tab at position. */
    private static View page(AppDriver app, int position) {
        // This tag format is the one FragmentPagerAdapter gives its fragments: "android:switcher:"
        // + pager id + ":" + position. The tab's fragment must already exist, or getView is called
        // on null.
        Fragment fragment = ((MainActivity) app.current()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":" + position);
        return fragment.getView();
    }

    /** The tab titles of the (first) tab strip with this id under root. */
    private static List<String> titles(View root, int tabLayoutId) {
        List<String> out = new ArrayList<>();
        View tabs = root.findViewById(tabLayoutId);
        // The first child of the tab layout is taken as the strip holding one view per tab, and
        // each of those views is read as a TextView. If the tab layout is missing, the result is
        // an empty list.
        ViewGroup strip = tabs == null ? null : (ViewGroup) ((ViewGroup) tabs).getChildAt(0);
        for (int i = 0; strip != null && i < strip.getChildCount(); i++) {
            out.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /** Whether a text view with this id under root shows a text. */
    private static boolean shows(View root, int id) {
        TextView view = root.findViewById(id);
        // isShown needs the view and all its ancestors to be visible. Empty text counts as not
        // showing.
        return view != null && view.isShown() && view.getText().length() > 0;
    }

    /** The data part of the backend's answer to a path (with query parameters). */
    private static String server(String path) throws Exception {
        // Returns the "data" field as raw JSON text. For the channel path this is an array that
        // names() then reads.
        return JSON.parseObject(AppDriver.get("http://apis.sportsdata.example/" + path)).getString("data");
    }

    /**
     * Collects the key's string from each element of a JSON array, in array order.
     */
    private static List<String> names(String data, String key) {
        List<String> out = new ArrayList<>();
        JSONArray array = JSON.parseArray(data);
        for (int i = 0; i < array.size(); i++) {
            out.add(((JSONObject) array.get(i)).getString(key));
        }
        return out;
    }
}
