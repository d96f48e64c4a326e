/*
 * Drives StatusBarServices under Robolectric with every look's keys stored at once, so each start
 * differs only in key_type. The start helper checks what holds for every look: the previous
 * overlay is detached, and the new one is attached, status-bar high, at the top, as an application
 * overlay. The test then steps through each look and ends by switching the service off.
 */
package tools.app.notificationchanger.Services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tools.app.notificationchanger.TestSupport.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusBarServicesTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own created service,
     * reused by every start.
     */
    ServiceController<StatusBarServices> controller = Robolectric.buildService(StatusBarServices.class, new Intent()).create();
    StatusBarServices service = controller.get();

    View start(String type) {
        prefs().edit().putString("key_type", type).commit();
        View previous = service.overlayLayout;
        controller.startCommand(0, 1);
        // Ten milliseconds of main-looper time let the setup that a start leaves to the looper run
        // before the checks read the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        if (previous != null) {
            assertFalse("the earlier overlay is removed", previous.isAttachedToWindow());
        }
        // The expected height is the platform's status_bar_height dimension, looked up by name
        // because it is not in the public android.R.
        int statusBar = service.getResources().getDimensionPixelSize(service.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(service.overlayShown);
        assertTrue(service.overlayLayout.isAttachedToWindow());
        assertEquals(statusBar, service.layoutParams.height);
        assertEquals(Gravity.TOP, service.layoutParams.gravity);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, service.layoutParams.type);
        return service.overlayLayout;
    }

    @Test
    public void drawsEachStoredLookOverTheStatusBarAndStopsWhenSwitchedOff() throws Exception {
        prefs().edit().putBoolean("switch_enable", true).putInt("key_color", Color.GREEN).putInt("key_gradient", 1)
                .putInt("gradient_color1", 1).putInt("gradient_color2", 2).putInt("gradient_color3", 3).putInt("gradient_color4", 4)
                .putString("key_frm_image", "frame4").putInt("key_frame_color", Color.MAGENTA).putInt("key_frame_background", Color.GRAY)
                .putString("key_style", "style3").putString("key_gif", "gif7").commit();

        controller.startCommand(0, 0); // the next start comes before this one's setup has run
        assertEquals(Color.GREEN, ((ColorDrawable) start("COLOR_CODE").getBackground()).getColor());
        // Only one view is in the window manager, so the overlapping early start left no second
        // overlay.
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().size());

        GradientDrawable gradient = (GradientDrawable) start("GRADIENT_STYLE").getBackground();
        assertArrayEquals(new int[]{1, 2, 3, 4}, gradient.getColors());
        // key_gradient 1 gives a right-to-left gradient, the same as GradientActivity's preview
        // for id 1.
        assertEquals(GradientDrawable.Orientation.RIGHT_LEFT, gradient.getOrientation());

        assertEquals(Color.GRAY, ((ColorDrawable) start("FRAME").getBackground()).getColor());
        // SRC_ATOP paints the frame color only over the image's opaque pixels, so the centre read
        // below is the frame color, not the gray background.
        assertEquals(new PorterDuffColorFilter(Color.MAGENTA, PorterDuff.Mode.SRC_ATOP), service.floatingIcon.getColorFilter());
        assertEquals(Color.MAGENTA, shownColor(service.floatingIcon));

        start("STYLE");
        // The asset is drawn the same way as the shown picture, so the comparison needs no
        // knowledge of the image's colors.
        assertEquals(assetColor("style3.png"), shownColor(service.floatingIcon));
        start("GIF");
        assertEquals(assetColor("gif7.gif"), shownColor(service.floatingIcon));

        View last = service.overlayLayout;
        prefs().edit().putBoolean("switch_enable", false).commit();
        // With the switch off, a start removes the overlay and stops the service instead of
        // drawing.
        controller.startCommand(0, 2);
        assertFalse(last.isAttachedToWindow());
        assertFalse(service.overlayShown);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
