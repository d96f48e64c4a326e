package app.colors.picker;

import android.util.Log;

import lib.color.listener.ColorSelectedListener;

public class FrameBackgroundLogListener implements ColorSelectedListener {

    public final BackgroundPickerHolder holder;

    public FrameBackgroundLogListener(BackgroundPickerHolder holder) {
        this.holder = holder;
    }

    /**
     * Logs the chosen color and stores it as the frame background, without moving the picker.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        Log.i("onColorSelected", "onColorSelected: " + selectedColor);
        holder.prefs.editor.putInt("key_frame_background", selectedColor);
        holder.prefs.editor.apply();
    }
}
