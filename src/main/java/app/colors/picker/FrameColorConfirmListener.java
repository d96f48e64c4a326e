package app.colors.picker;

import android.view.View;

import tools.app.notificationchanger.activities.FrameColorActivity$FrameColorPicker$Selection;

import ui.compat.app.AppDialog;

public class FrameColorConfirmListener implements View.OnClickListener {

    public final FrameColorHolder holder;
    public final FrameColorHolder.ColorCallback callback;
    public final AppDialog dialog;

    public FrameColorConfirmListener(FrameColorHolder holder,
                                     FrameColorHolder.ColorCallback callback,
                                     AppDialog dialog) {
        this.holder = holder;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reads back what the color listeners already stored, so confirm applies the last pick.
        int frameColor = holder.prefs.getKeyFrameColor();
        // the callback is the activity's frame color picker selection
        FrameColorActivity$FrameColorPicker$Selection selection =
                (FrameColorActivity$FrameColorPicker$Selection) callback;
        // The cast above throws ClassCastException for any other ColorCallback.
        selection.this$1.this$0.frameColorCard.setCardBackgroundColor(frameColor);
        ColorPrefs activityPrefs = selection.this$1.this$0.prefs;
        activityPrefs.editor.putInt("key_frame_color", frameColor);
        activityPrefs.editor.apply();
        // The frame color tints the preview image, while the background picker sets its
        // background.
        selection.this$1.this$0.framePreview.setColorFilter(frameColor);
        // Closed only after the card and preview show the new color.
        dialog.dismiss();
    }
}
