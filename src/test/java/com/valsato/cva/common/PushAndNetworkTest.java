/*
 * Robolectric tests of push handling and network-change events, run against a shared stub backend.
 * Push broadcasts are sent through AppDriver, and the effect on stored preferences and the main
 * screen's pagers is checked. The network test sets the shadow ConnectivityManager's active
 * network, broadcasts CONNECTIVITY_ACTION and advances the main looper's clock to observe delayed
 * EventBus posts.
 */
package com.valsato.cva.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.event.NetStatusChangeEvent;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.dev.AppDriver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.AccountRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration and notifications, network changes. */
@RunWith(RobolectricTestRunner.class)
public class PushAndNetworkTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Starts the app and logs in as a user does: sign-in hub, login screen, main screen. */
    private static AppDriver logIn(String phone) throws Exception {
        // Each test passes its own phone number, so its registration and the stub's records for it
        // stay separate.
        AppDriver.register(phone, "abc12345");
        AppDriver app = new AppDriver();
        app.launchApp();
        // The 500 ms idle lets the splash move to the sign-in hub before the login button is
        // tapped.
        return app.idle(500).tap("loginMain_btn_login").logIn(phone, "abc12345");
    }

    @Test
    public void registrationIdIsStoredAndSentWithTheLogin() throws Exception {
        AppDriver app = logIn("13912340001");
        String regid = (String) SharedPreferencesUtils.get(app.current(), "JPushID", "");
        // The id must be 16 characters long. The stub must also have recorded the same id for this
        // phone at login.
        assertEquals(16, regid.length());
        assertEquals(regid, AccountRoutes.regidFor("13912340001"));

        // An empty id in a later registration broadcast keeps the stored one.
        AppDriver.pushBroadcast("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "");
        assertEquals(regid, SharedPreferencesUtils.get(app.current(), "JPushID", ""));
    }

    @Test
    public void homeChannelNotificationOpensItsTabAndSubTab() throws Exception {
        AppDriver app = logIn("13912340002");
        View home = ((MainActivity) app.current()).getSupportFragmentManager().getFragments().get(0).getView();
        XTabLayout channels = home.findViewById(R.id.homepager_tablayout);
        ViewPager channelPager = home.findViewById(R.id.mViewPager);
        // Waits until the channel pager has its four pages. The test then moves the main pager
        // away to index 2, so the notification's switch back to tab 0 can be seen.
        AppDriver.await(() -> channelPager.getAdapter() != null && channelPager.getAdapter().getCount() == 4);
        ViewPager mainPager = (ViewPager) app.view("main_pager");
        mainPager.setCurrentItem(2);
        app.idle(200);

        AppDriver.pushBroadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA",
                "{\"data\":{\"pushType\":1,\"position1\":0,\"position2\":2,\"title\":\"联赛\"}}");
        app.idle(200);
        assertEquals(0, mainPager.getCurrentItem());
        assertEquals(2, channels.getSelectedTabPosition());
        assertEquals(2, channelPager.getCurrentItem());

        // Other push types and an extra that is not JSON change nothing.
        AppDriver.pushBroadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA",
                "{\"data\":{\"pushType\":2,\"position1\":1,\"position2\":1}}");
        AppDriver.pushBroadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "联赛");
        app.idle(200);
        assertEquals(0, mainPager.getCurrentItem());
        assertEquals(2, channels.getSelectedTabPosition());
        assertEquals(2, channelPager.getCurrentItem());
    }

    /**
     * Records the type of each NetStatusChangeEvent in arrival order. The method is public so
     * EventBus can call it.
     */
    public static class NetEvents {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(NetStatusChangeEvent event) {
            types.add(event.getType());
        }
    }

    private static void network(NetworkInfo info) {
        Application context = RuntimeEnvironment.getApplication();
        // A null info here stands for no active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the receiver now, but tasks it posts with a delay wait until the clock is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void networkChangeIsPostedOnceASecondLater() {
        NetEvents events = new NetEvents();
        EventBus.getDefault().register(events);
        try {
            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            network(wifi);
            // At 900 ms nothing has been posted yet. After another 100 ms exactly one event has
            // arrived, with type 1 for Wi-Fi.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertTrue(events.types.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(List.of(1), events.types);

            // The same type again posts nothing.
            network(wifi);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(List.of(1), events.types);

            // Mobile, then no network within the second: only the last is handled, and no network posts nothing.
            network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            network(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(List.of(1), events.types);
        } finally {
            // Unregistering keeps the default bus from calling this subscriber in later tests.
            EventBus.getDefault().unregister(events);
        }
    }
}
