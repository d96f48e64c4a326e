/*
 * Checks the frame list and the frame editor under Robolectric. The list test follows the third
 * row from its picture to the editor intent that names it. The editor test uses pick to open each
 * color dialog, shows that Cancel keeps the card while OK paints card and preview, applies the
 * frame, then swaps native ads through NativeAdListener and destroys the activity.
 */
package tools.app.notificationchanger.activities;

import static org.junit.Assert.*;
import static tools.app.notificationchanger.TestSupport.*;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import app.changer.core.ads.NativeAdListener;

import c.d.b.a.e.a.f5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameActivitiesTest {
    @Test
    public void frameListShowsEachFrameAndOpensTheEditorWithIt() throws Exception {
        FramelistActivity activity = Robolectric.setupActivity(FramelistActivity.class);
        idle();
        // One row per item, so the adapter count matches the activity's list.
        assertEquals(activity.items.size(), activity.recyclerView.getAdapter().getItemCount());
        assertEquals(assetColor("frame3.png"), shownColor((ImageView) activity.recyclerView.getChildAt(2).findViewById(R.id.img_frame)));
        activity.recyclerView.getChildAt(2).performClick();
        Intent editor = nextActivity();
        assertEquals(FrameColorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("frame3", editor.getStringExtra("ItemImage"));
    }

    /** Opens one of the editor's picker dialogs, picks a colour in it and returns the dialog. */
    Dialog pick(FrameColorActivity activity, int row, float x) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out first, because touch scales by the view's size, which is
        // zero before layout.
        idle();
        touch(dialog.findViewById(R.id.color_picker_view), x, 0.5f);
        return dialog;
    }

    @Test
    public void editorDialogsPaintCardsAndPreviewAndApplyStoresTheFrame() {
        ActivityController<FrameColorActivity> controller = Robolectric.buildActivity(FrameColorActivity.class,
                new Intent().putExtra("ItemImage", "frame4")).setup();
        FrameColorActivity activity = controller.get();
        int cardColor = activity.colorCard.getCardBackgroundColor().getDefaultColor();

        Dialog dialog = pick(activity, R.id.layout_frameColor, 0.2f);
        // The touch alone already stored the color, before either button was pressed.
        int frameColor = prefs().getInt("key_frame_color", 0);
        dialog.findViewById(R.id.btn_cancel_frame_color).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog but leaves the card on its earlier color, though the preference
        // changed.
        assertEquals(cardColor, activity.colorCard.getCardBackgroundColor().getDefaultColor());

        // The same point picks the same color, so the OK check can compare with frameColor.
        dialog = pick(activity, R.id.layout_frameColor, 0.2f);
        dialog.findViewById(R.id.btn_ok_frame_color).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(frameColor, activity.colorCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(new PorterDuffColorFilter(frameColor, PorterDuff.Mode.SRC_ATOP), activity.previewImage.getColorFilter());

        dialog = pick(activity, R.id.layout_frameBackground, 0.7f);
        int background = prefs().getInt("key_frame_background", 0);
        // Touching at 0.7 instead of 0.2 of the width must give a different color, so the two
        // checks cannot pass on one shared value.
        assertNotEquals(frameColor, background);
        dialog.findViewById(R.id.btn_ok_frame_background).performClick();
        assertEquals(background, activity.backgroundCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(background, ((ColorDrawable) activity.previewImage.getBackground()).getColor());

        // Apply needs switch_enable before it starts the service.
        prefs().edit().putBoolean("switch_enable", true).commit();
        activity.applyButton.performClick();
        assertEquals("FRAME", prefs().getString("key_type", null));
        // The stored frame name comes from the ItemImage extra the activity was opened with.
        assertEquals("frame4", prefs().getString("key_frm_image", null));
        assertEquals(StatusBarServices.class.getName(), nextService().getComponent().getClassName());

        f5 first = (f5) activity.nativeAd;
        f5 second = new f5();
        new NativeAdListener(activity).a(second);
        // Handing over a second ad destroys the one loaded during setup and replaces it in the
        // field.
        assertTrue(first.destroyed);
        assertSame(second, activity.nativeAd);
        controller.destroy();
        // controller.destroy runs onDestroy, which releases the replacement ad as well.
        assertTrue(second.destroyed);
    }
}
