/*
 * Robolectric tests of MainActivity. The switch test turns the switch on without overlay
 * permission (declining the hint, then accepting it), then off, then on with permission, checking
 * the switch_enable flag, the shake, the settings intent and the started service. The tile test
 * expects each tile to launch its screen.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test method gets a fresh activity, since JUnit builds a new test instance every time.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Unchecking first makes setChecked(true) a real change, so the listener runs; the
     * nextService() call takes the start that unchecking causes, leaving later checks only what
     * follows.
     */
    AlertDialog switchOnWithoutPermission() {
        activity.enableSwitch.setChecked(false);
        nextService();
        activity.enableSwitch.setChecked(true);
        assertTrue(prefs().getBoolean("switch_enable", false));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void switchAsksForOverlayPermissionStartsServiceAndShakesWhenOff() {
        AlertDialog hint = switchOnWithoutPermission();
        assertTrue(hint.isShowing());
        hint.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(hint.isShowing());
        // Declining opens no screen and starts no service.
        assertNull(nextActivity());
        assertNull(nextService());

        switchOnWithoutPermission().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Accepting opens the overlay settings yet starts no service.
        Intent settings = nextActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:tools.app.notificationchanger", settings.getDataString());
        assertNull(nextService());

        activity.enableSwitch.setChecked(false);
        assertFalse(prefs().getBoolean("switch_enable", true));
        assertSame(activity.shakeAnimation, activity.enableSwitch.getAnimation());
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());

        // With permission granted, switching on starts the service instead of showing the hint.
        ShadowSettings.setCanDrawOverlays(true);
        activity.enableSwitch.setChecked(true);
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        // tiles[i] must launch screens[i], so both arrays keep the same order.
        int[] tiles = {R.id.layout_color, R.id.layout_frame, R.id.layout_style, R.id.layout_gif, R.id.layout_gradient};
        Class<?>[] screens = {ColorActivity.class, FramelistActivity.class, StyleActivity.class, GIFAcrivity.class, GradientActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextActivity().getComponent().getClassName());
        }
    }
}
