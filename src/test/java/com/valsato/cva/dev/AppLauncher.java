package com.valsato.cva.dev;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric against the backend's replacement, prints the texts on
 * screen and saves a PNG of it. Not a test. Options (system properties):
 * start.activity (a class name; default the manifest's launcher), start.waitMs (how long the app runs),
 * start.args: steps separated by ';' — extra:key=value (before the start), type:id=text, tap:id, taptext:text, wait:ms,
 * permissions:grant or permissions:deny (answers the last permission request), back.
 */
public class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Start {
        @Test
        public void start() throws Exception {
            AppDriver.startServer();
            AppDriver app = new AppDriver();
            String name = System.getProperty("start.activity", "");
            String[] steps = System.getProperty("start.args", "").split(";");
            long wait = Long.parseLong(System.getProperty("start.waitMs", "1500"));
            Intent intent = null;
            if (!name.isEmpty()) {
                intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
                for (String step : steps) {
                    if (step.startsWith("extra:")) {
                        String[] kv = step.substring(6).split("=", 2);
                        intent.putExtra(kv[0], kv[1]);
                    }
                }
            }
            Activity first = intent == null ? app.launchApp() : app.launch(Class.forName(name).asSubclass(Activity.class), intent);
            System.out.println("Started " + first.getClass().getName());
            app.idle(wait);
            String lastToast = null;
            for (String step : steps) {
                String value = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
                if (step.startsWith("tap:")) {
                    app.tap(value);
                } else if (step.startsWith("taptext:")) { // a view with no id, by the text it shows
                    AppDriver.withText(app.current().getWindow().getDecorView(), value).performClick();
                } else if (step.startsWith("type:")) {
                    String[] kv = value.split("=", 2);
                    app.type(kv[0], kv[1]);
                } else if (step.startsWith("wait:")) {
                    app.idle(Long.parseLong(value));
                } else if (step.startsWith("permissions:")) { // the system's dialog answered: grant or deny
                    ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
                    int[] answers = new int[asked.requestedPermissions.length];
                    Arrays.fill(answers, value.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                    if (value.equals("grant")) {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    }
                    app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
                } else if (step.equals("back")) {
                    app.back();
                } else {
                    continue;
                }
                String toast = AppDriver.toast();
                System.out.println("> " + step + (toast != null && !toast.equals(lastToast) ? "  (toast: " + toast + ")" : ""));
                lastToast = toast;
                app.idle(wait);
            }
            Activity shown = app.current();
            System.out.println("Showing " + shown.getClass().getName() + " (title: " + shown.getTitle() + ")");
            // the screenshot lays the screen out at its size, so the texts below are those on screen
            File png = app.screenshot(new File("target/start/" + shown.getClass().getSimpleName() + ".png"));
            for (String text : app.texts(true)) {
                System.out.println("  " + text);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
