/*
 * Checks ColorActivity against the app's preferences: opening keeps the saved color; a touch on
 * the picker stores it, sets key_type to COLOR_CODE and colors the preview card; and apply with
 * the switch off starts no service but shows a dialog whose positive button finishes the screen.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {
    @Test
    public void openingKeepsTheSavedColourAndAPickedOneIsStoredAndPreviewedAndApplyNeedsTheSwitch() {
        prefs().edit().putInt("key_color", Color.RED).commit();
        ColorActivity activity = Robolectric.setupActivity(ColorActivity.class);
        assertEquals(Color.RED, prefs().getInt("key_color", 0));
        // key_type is set to another look first, so the check below shows that the touch itself
        // rewrote it.
        prefs().edit().putString("key_type", "FRAME").commit();
        touch(activity.colorPickerView, 0.5f, 0.25f);
        int picked = activity.colorPickerView.getSelectedColor();
        assertNotEquals(Color.WHITE, picked);
        assertEquals(picked, prefs().getInt("key_color", 0));
        assertEquals("COLOR_CODE", prefs().getString("key_type", null));
        assertEquals(picked, activity.previewCard.getCardBackgroundColor().getDefaultColor());

        activity.applyButton.performClick();
        // switch_enable was never stored, so apply starts nothing and asks instead.
        assertNull(nextService());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
