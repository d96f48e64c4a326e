/*
 * Handles the confirm button of the background picker dialog. It reads the stored frame background
 * and applies it to the activity's preview image and background card. It then saves the value
 * through the activity's prefs and closes the dialog.
 */
package app.colors.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tools.app.notificationchanger.activities.FrameColorActivity;

public class FrameBackgroundConfirmListener implements View.OnClickListener {

    public final BackgroundPickerHolder holder;
    public final BackgroundPickerHolder.BackgroundCallback callback;
    public final AlertDialog dialog;

    public FrameBackgroundConfirmListener(BackgroundPickerHolder holder,
                                          BackgroundPickerHolder.BackgroundCallback callback,
                                          AlertDialog dialog) {
        this.holder = holder;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reads the saved preference, not the picker view's current selection; with nothing stored
        // this is Color.YELLOW.
        int frameBackground = holder.prefs.getKeyFrameBackground();
        // the callback is the activity itself
        FrameColorActivity activity = (FrameColorActivity) callback;
        activity.previewImage.setBackgroundColor(frameBackground);
        ColorPrefs activityPrefs = activity.prefs;
        // Writes the value just read back under the same key in the same file, so a first confirm
        // with nothing stored persists the YELLOW default.
        activityPrefs.editor.putInt("key_frame_background", frameBackground);
        activityPrefs.editor.apply();
        activity.backgroundCard.setCardBackgroundColor(frameBackground);
        dialog.dismiss();
    }
}
