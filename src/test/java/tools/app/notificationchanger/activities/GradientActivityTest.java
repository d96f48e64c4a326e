/*
 * Checks the gradient editor: the preview starts from the four stored gradient colors, the style
 * dialog stores a gradient kind and redraws the preview, a color picked for one button replaces
 * only that slot, and apply stores GRADIENT_STYLE and starts the service. The second test maps
 * each preview id to its kind of gradient.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

@RunWith(RobolectricTestRunner.class)
public class GradientActivityTest {
    GradientDrawable preview(GradientActivity activity) {
        // Id 4 leaves no background, so that check reads the background without this helper.
        return (GradientDrawable) activity.previewLayout.getBackground();
    }

    @Test
    public void styleDialogAndPickerChangeTheGradientAndApplyStoresIt() {
        // Distinct colors 1 to 4 make the order of the preview's colors checkable.
        prefs().edit().putBoolean("switch_enable", true).putInt("gradient_color1", 1).putInt("gradient_color2", 2)
                .putInt("gradient_color3", 3).putInt("gradient_color4", 4).commit();
        GradientActivity activity = Robolectric.setupActivity(GradientActivity.class);
        assertArrayEquals(new int[]{1, 2, 3, 4}, preview(activity).getColors());

        activity.gradientStyleImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.gradient_style3).performClick();
        assertFalse(dialog.isShowing());
        // The third style button stores 2, so style ids count from 0, and 2 is the radial kind.
        assertEquals(2, prefs().getInt("key_gradient", 0));
        assertEquals(GradientDrawable.RADIAL_GRADIENT, preview(activity).getGradientType());

        // The third color button points the picker at gradient_color3 and at that button.
        activity.gradientButton3.performClick();
        touch(activity.colorPicker, 0.4f, 0.3f);
        int picked = activity.colorPicker.getSelectedColor();
        assertEquals(picked, prefs().getInt("gradient_color3", 0));
        assertEquals("GRADIENT_COLOR3", prefs().getString("key_type", null));
        // Only slot three changes, so the picker writes only the slot its button chose.
        assertArrayEquals(new int[]{1, 2, picked, 4}, preview(activity).getColors());
        assertEquals(picked, ((ColorDrawable) activity.gradientButton3.getBackground()).getColor());

        activity.applyButton.performClick();
        assertEquals("GRADIENT_STYLE", prefs().getString("key_type", null));
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());
    }

    @Test
    public void previewHasFourGradientKindsAndNoneForAnotherId() {
        GradientActivity activity = Robolectric.setupActivity(GradientActivity.class);
        // Passing the activity's own colors leaves only the id to change between calls.
        activity.setPreviewBackground(0, activity.colors);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, preview(activity).getOrientation());
        assertEquals(GradientDrawable.LINEAR_GRADIENT, preview(activity).getGradientType());
        activity.setPreviewBackground(1, activity.colors);
        assertEquals(GradientDrawable.Orientation.RIGHT_LEFT, preview(activity).getOrientation());
        activity.setPreviewBackground(2, activity.colors);
        assertEquals(GradientDrawable.RADIAL_GRADIENT, preview(activity).getGradientType());
        // The radial kind uses a fixed radius of 300.
        assertEquals(300f, preview(activity).getGradientRadius(), 0f);
        activity.setPreviewBackground(3, activity.colors);
        assertEquals(GradientDrawable.SWEEP_GRADIENT, preview(activity).getGradientType());
        activity.setPreviewBackground(4, activity.colors);
        // An id outside 0 to 3, here 4, clears the background rather than keeping the last
        // gradient.
        assertNull(activity.previewLayout.getBackground());
    }
}
