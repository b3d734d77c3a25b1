package com.valsato.cva.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import com.valsato.cva.discover.servicebestpractice.DownloadService;

import stubserver.StubServer;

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
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? " @" + view.getResources().getResourceEntryName(view.getId()) : "";
            out.add(view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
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
}
