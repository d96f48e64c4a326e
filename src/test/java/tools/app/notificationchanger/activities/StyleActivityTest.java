/*
 * Robolectric tests of StyleActivity's list. With the switch on, a tapped style opens a dialog:
 * cancel stores nothing, and apply stores the style and starts the overlay service. With the
 * switch off, a tap leads to the main screen.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.app.Dialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

/**
 * Native graphics gives real bitmap pixels, which the colour comparison on the third item needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleActivityTest {
    @Test
    public void applyStoresTheTappedStyleAndStartsTheOverlay() throws Exception {
        // Stored before setup so the activity sees the switch on; Robolectric starts each test
        // with empty preferences.
        prefs().edit().putBoolean("switch_enable", true).commit();
        StyleActivity activity = Robolectric.setupActivity(StyleActivity.class);
        // Child 2 is the third item and pairs with style3, as the stored key_style later confirms.
        assertEquals(assetColor("style3.png"), shownColor(activity.recyclerView.getChildAt(2).findViewById(R.id.style_image)));

        activity.recyclerView.getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel_style).performClick();
        assertFalse(dialog.isShowing());
        assertNull(prefs().getString("key_style", null));

        // A second tap opens a new dialog, fetched again as the latest one.
        activity.recyclerView.getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply_style).performClick();
        assertEquals("STYLE", prefs().getString("key_type", null));
        assertEquals("style3", prefs().getString("key_style", null));
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());
    }

    @Test
    public void withTheSwitchOffATapSendsTheUserToTheMainScreen() {
        StyleActivity activity = Robolectric.setupActivity(StyleActivity.class);
        activity.recyclerView.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(prefs().getString("key_type", null));
    }
}
