/*
 * Handles the confirm button of the frame color picker dialog. It reads the stored frame color,
 * shows it on the activity's color card and tints the preview image with it. It then saves the
 * value and dismisses the dialog.
 */
package app.colors.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tools.app.notificationchanger.activities.FrameColorActivity;

public class FrameColorConfirmListener implements View.OnClickListener {

    public final FrameColorHolder holder;
    public final FrameColorHolder.ColorCallback callback;
    public final AlertDialog dialog;

    public FrameColorConfirmListener(FrameColorHolder holder,
                                     FrameColorHolder.ColorCallback callback,
                                     AlertDialog dialog) {
        this.holder = holder;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Taken from preferences rather than the picker view, so with nothing stored DKGRAY is
        // shown and then written back by the next two lines.
        int frameColor = holder.prefs.getKeyFrameColor();
        // the callback is the activity itself
        FrameColorActivity activity = (FrameColorActivity) callback;
        activity.colorCard.setCardBackgroundColor(frameColor);
        ColorPrefs activityPrefs = activity.prefs;
        activityPrefs.editor.putInt("key_frame_color", frameColor);
        activityPrefs.editor.apply();
        // setColorFilter(int) tints with SRC_ATOP, so only the image's non-transparent pixels take
        // the color.
        activity.previewImage.setColorFilter(frameColor);
        dialog.dismiss();
    }
}
