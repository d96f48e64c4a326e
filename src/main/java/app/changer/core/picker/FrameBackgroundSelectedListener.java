/*
 * Stores each selected frame background under the key FrameBackgroundChangedListener also writes,
 * so either callback can leave the final value.
 */
package app.changer.core.picker;

import android.util.Log;

import com.flask.colorpicker.OnColorSelectedListener;

import app.colors.picker.BackgroundPickerHolder;

public class FrameBackgroundSelectedListener implements OnColorSelectedListener {

    public final BackgroundPickerHolder holder;

    public FrameBackgroundSelectedListener(BackgroundPickerHolder holder) {
        this.holder = holder;
    }

    /**
     * Logs the chosen color and stores it as the frame background, without moving the picker.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        // An opaque color logs as a negative number, because its alpha byte sits in the int's sign
        // bit.
        Log.i("onColorSelected", "onColorSelected: " + selectedColor);
        holder.prefs.editor.putInt("key_frame_background", selectedColor);
        holder.prefs.editor.apply();
    }
}
