package com.valsato.cva.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.rsa.RSAUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.discover.servicebestpractice.DownloadService;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.LoginModel;
import com.valsato.cva.user.model.RegisterModel;
import com.valsato.cva.user.ui.LoginActivity;

import stubserver.AccountRoutes;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a user would: starts the backend's replacement, launches activities, follows the
 * activities they start and finish, taps and types by view id, reads what is on screen. Used by the tests and by
 * AppLauncher (the start command).
 */
public class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public AppDriver() {
        // Robolectric binds no service by itself: bindService gets the app's download service
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
    }

    /** Starts the stub server and checks that the app's hosts can only reach this machine. */
    public static void startServer() {
        StubServer.start();
        for (String url : new String[]{"http://apis.sportsdata.example/", "https://api.example/", "http://203.0.113.59:8091/"}) {
            List<Proxy> proxies = ProxySelector.getDefault().select(URI.create(url));
            InetSocketAddress address = (InetSocketAddress) proxies.get(0).address();
            if (address == null || !"127.0.0.1".equals(address.getHostString())) {
                throw new IllegalStateException("requests to " + url + " would leave the machine: " + proxies);
            }
        }
    }

    public Activity launch(Class<? extends Activity> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        requestCodes.add(-1);
        return controller.get();
    }

    /** Launches the manifest's launcher activity. */
    public Activity launchApp() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(activityClass(intent), intent);
    }

    public Activity current() {
        return stack.isEmpty() ? null : top().get();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper for up to ms (background replies land on it), following started and finished screens. */
    public AppDriver idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    private void follow() {
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            ShadowActivity shadow = shadowOf(current());
            // Robolectric records each start in two lists: take it from both
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult next = intent == null ? null : shadow.getNextStartedActivityForResult();
            if (intent != null && intent.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = activityClass(intent);
                    if (singleTaskOnStack(cls, intent)) {
                        changed = true;
                        continue;
                    }
                    launch(cls, intent);
                    requestCodes.set(requestCodes.size() - 1, next != null ? next.requestCode : -1);
                    changed = true;
                } catch (ClassNotFoundException e) {
                    System.out.println("[driver] no activity " + intent.getComponent().getClassName());
                }
            } else if (intent != null) {
                System.out.println("[driver] intent for another app: " + intent);
            }
            if (current().isFinishing() || current().isDestroyed()) {
                finishTop();
                changed = true;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                ActivityController<? extends Activity> below = stack.get(i);
                if (below.get().isFinishing() && !below.get().isDestroyed()) {
                    below.destroy();
                }
                if (below.get().isDestroyed()) {
                    stack.remove(i);
                    requestCodes.remove(i);
                }
            }
        }
    }

    /** A singleTask screen already open comes back to the top, with the screens above it closed. */
    private boolean singleTaskOnStack(Class<? extends Activity> cls, Intent intent) throws ClassNotFoundException {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = 0; i < stack.size(); i++) {
            if (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && stack.get(i).get().getClass() == cls) {
                while (stack.size() > i + 1) {
                    stack.get(stack.size() - 1).get().finish();
                    finishTop();
                }
                stack.get(i).newIntent(intent);
                return true;
            }
        }
        return false;
    }

    private void finishTop() {
        ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        if (!gone.get().isDestroyed()) {
            gone.pause();
        }
        if (!stack.isEmpty()) {
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(gone.get());
                shadowOf(current()).receiveResult(gone.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            }
            top().restart().start().resume();
        }
        if (!gone.get().isDestroyed()) {
            gone.stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper until done says yes (replies from the server arrive there), at most 10 s. */
    public static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Presses back on the top screen. */
    public AppDriver back() {
        current().onBackPressed();
        return idle(200);
    }

    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.valsato.cva");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (found == null) {
            found = current().findViewById(id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view @" + idName + " on " + current().getClass().getSimpleName());
        }
        return found;
    }

    public AppDriver tap(String idName) {
        view(idName).performClick();
        return idle(300);
    }

    public AppDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return this;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown text of the top screen and of a showing dialog, one per line as "Class @id: text". */
    public List<String> texts() {
        return texts(false);
    }

    /** The texts as above; onScreen leaves out those scrolled or paged out of the window. */
    public List<String> texts(boolean onScreen) {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out, onScreen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out, onScreen);
        }
        return out;
    }

    private static void collect(View view, List<String> out, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
            out.add(view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, onScreen);
            }
        }
    }

    /** Saves the top screen as a PNG of 720x1280. */
    public File screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- shared by the tests

    /** Runs the app until the top screen is a cls, at most 10 s. */
    public Activity awaitScreen(Class<? extends Activity> cls) {
        long end = System.currentTimeMillis() + 10000;
        while (!cls.isInstance(current())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("still on " + current().getClass().getSimpleName() + ", not "
                        + cls.getSimpleName() + "; toast: " + toast());
            }
            idle(100);
        }
        return current();
    }

    /** The text of a view by id name (on the screen or a showing dialog). */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** Whether the top screen or a showing dialog shows text (in one of its texts). */
    public boolean shows(String text) {
        return texts().toString().contains(text);
    }

    /** On the login screen: types phone and password, ticks the terms, taps login and waits for the main screen. */
    public AppDriver logIn(String phone, String pwd) {
        type("login_et_phone", phone).type("login_et_pwd", pwd);
        ((CheckBox) view("login_cb_read")).setChecked(true);
        tap("login_btn_go").awaitScreen(MainActivity.class);
        return this;
    }

    /** A new driver that opens the login screen and logs in there; returns with MainActivity on top. */
    public static AppDriver loggedIn(String phone, String pwd) {
        AppDriver app = new AppDriver();
        app.launch(LoginActivity.class, null);
        return app.logIn(phone, pwd);
    }

    /** The list of a RecyclerView id, or of a pull-to-refresh view holding one. */
    public RecyclerView recycler(String idName) {
        View view = view(idName);
        return view instanceof RecyclerView ? (RecyclerView) view : ((PullToRefreshRecyclerView) view).getRefreshableView();
    }

    /** The list of recycler(idName) once it holds n rows, laid out. */
    public RecyclerView rows(String idName, int n) {
        RecyclerView list = recycler(idName);
        await(() -> list.getAdapter().getItemCount() == n);
        layOut(list);
        return list;
    }

    /** Measures and lays out view at 720 x 6000, so that its rows exist. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 6000);
    }

    /** The first view under view (itself included) that shows text. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Calls goHtml5(args) on the page bridge (the object the screen adds to web as "Android"), as the page's script does. */
    public static void goHtml5(WebView web, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        bridge.getClass().getMethod("goHtml5", String[].class).invoke(bridge, (Object) args);
    }

    /** The body of a GET of url, as UTF-8 text. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A JPush broadcast (action, with one extra) as the push service sends it to the app's receivers. */
    public static void pushBroadcast(String action, String extraKey, String extra) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).addCategory(context.getPackageName()).putExtra(extraKey, extra);
        context.sendBroadcast(intent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers phone with password pwd through the app's RegisterModel, with the image and SMS codes the backend issued. */
    public static void register(String phone, String pwd) throws Exception {
        new URL("http://apis.sports-app.example/volleyball_cva/getvalidate.do?phone=" + phone).openStream().close();
        Reply sent = new Reply();
        new RegisterModel().sendVerificationCode(phone, AccountRoutes.imageCodeFor(phone), sent);
        ConstantUtils.msgid = ((VerifyCodeEntity) sent.await().bean.pullData()).getMsgid();
        Reply registered = new Reply();
        new RegisterModel().register(phone, AccountRoutes.smsCodeFor(phone), RSAUtils.encryByPublicKey(pwd), registered);
        assertTrue(registered.await().bean.getMsg(), registered.ok);
    }

    /** The answer of a login with phone and pwd through the app's LoginModel (null when it fails). */
    public static UserInfoEntity login(String phone, String pwd) throws Exception {
        Reply reply = new Reply();
        new LoginModel().login(phone, RSAUtils.encryByPublicKey(pwd), reply);
        return reply.await().ok ? reply.bean.pullData() : null;
    }

    /** Logs in through the app's LoginModel and keeps what the login screen keeps (the user, mobile and pwd). */
    public static void keepLogin(String phone, String pwd) throws Exception {
        UserInfoEntity user = login(phone, pwd);
        assertNotNull("login of " + phone + " refused", user);
        android.app.Application app = RuntimeEnvironment.getApplication();
        UserPropertyUtils.saveData(app, user);
        SharedPreferencesUtils.put(app, "mobile", phone);
        SharedPreferencesUtils.put(app, "pwd", RSAUtils.encryByPublicKey(pwd));
    }

    /** Waits for one request's answer. */
    private static class Reply implements BaseCallBack {
        ResponseBean bean;
        boolean ok;

        public void onRequesting() { }
        public void onSuccess(ResponseBean res) { ok = true; bean = res; }
        public void onError(ResponseBean res) { bean = res; }
        public void onErrorForOthers(ResponseBean res) { bean = res; }

        Reply await() {
            AppDriver.await(() -> bean != null);
            return this;
        }
    }
}
