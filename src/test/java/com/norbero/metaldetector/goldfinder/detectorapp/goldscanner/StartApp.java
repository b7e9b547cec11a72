/*
 * Builds each started activity through its full lifecycle, prints its visible text tree, then
 * advances the main looper so the app's own posted work can start the next screen; the loop ends
 * when nothing new was started.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test (surefire leaves it out unless asked for by name): runs the manifest's launcher in
 * Robolectric, lets the app's own flow go on, and prints each screen that opens with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the layout is
            // attached and measured before it is printed.
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("Screen: " + screen.getName() + " \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView());
            // Runs main-looper tasks due within ten seconds of fake time, such as delayed posts
            // that launch the next activity; without it a timed screen never moves on.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // Views that are hidden or fall wholly outside the window are skipped along with their
        // whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
