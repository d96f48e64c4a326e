/*
 * Checks that SplashActivity waits three seconds, then opens the start screen, shows its
 * interstitial and finishes.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tools.app.notificationchanger.TestSupport.nextActivity;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.app.notificationchanger.ToolsAppsWork_StartActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void afterThreeSecondsOpensStartScreenShowsLoadedInterstitialAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 2900 ms falls just short of the 3000 ms delay, so nothing is launched yet; the next 100
        // ms reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ToolsAppsWork_StartActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(splash.interstitialAd.shown);
        assertTrue(splash.isFinishing());
    }
}
