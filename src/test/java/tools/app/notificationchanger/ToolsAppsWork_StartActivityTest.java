/*
 * Opens the start screen under Robolectric and checks its wiring: the native ad title fills in,
 * share goes through a chooser around a send intent carrying the store page, rate, more and
 * privacy each open their page, and the start button opens MainActivity and marks the interstitial
 * shown.
 */
package tools.app.notificationchanger;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tools.app.notificationchanger.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsAppsWork_StartActivityTest {
    @Test
    public void bindsNativeAdAndEachButtonOpensItsTarget() {
        ToolsAppsWork_StartActivity activity = Robolectric.setupActivity(ToolsAppsWork_StartActivity.class);
        // Idling runs the work the screen left on the main looper before the ad title is read.
        idle();
        assertEquals("Ad NATIVE_AD_PLACEMENT_ID", ((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString());

        activity.shareButton.performClick();
        Intent chooser = nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser wraps the real send intent, so the text is read from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=tools.app.notificationchanger", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.rateButton.performClick();
        // nextActivity takes one intent per click, so clicks and reads must stay paired in this
        // order.
        assertEquals("http://play.google.com/store/apps/details?id=tools.app.notificationchanger", nextActivity().getDataString());
        activity.moreButton.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", nextActivity().getDataString());
        activity.privacyButton.performClick();
        assertEquals("https://privacy-policy.example/", nextActivity().getDataString());

        activity.splashButton.performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(activity.interstitialAd.shown);
    }
}
