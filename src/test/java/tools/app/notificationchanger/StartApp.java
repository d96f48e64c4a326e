/*
 * Follows the app's start-up chain one screen at a time, building each activity from the very
 * intent the previous one started, until a MainActivity is built.
 */
package tools.app.notificationchanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tools.app.notificationchanger.activities.MainActivity;

/**
 * Starts the app as its launcher would, under Robolectric: opens the manifest's launcher activity,
 * lets time pass, starts each activity the current one asks for (pressing the start screen's Start
 * button when it waits for the user) and prints each screen as it opens, up to the main screen.
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only this first intent is looked up; every later one is taken from the screen just
        // built.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (!(screen instanceof MainActivity)) {
            if (screen != null) {
                // Three seconds of looper time let a start that a screen posts with a delay fire
                // before its started intents are read.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                intent = shadowOf(screen).getNextStartedActivity();
                // No intent after the wait means the screen is waiting for the user, so the button
                // is pressed and the check repeated.
                if (intent == null) {
                    screen.findViewById(R.id.spalsh_start).performClick();
                    intent = shadowOf(screen).getNextStartedActivity();
                }
            }
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the screen through create, start, postCreate, resume and visible, so it
            // behaves as a showing screen on the next pass.
            screen = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getName());
        }
    }
}
