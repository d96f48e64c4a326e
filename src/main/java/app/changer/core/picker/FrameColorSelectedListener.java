/*
 * Writes each selected frame color through the holder's editor under key_frame_color, the key
 * FrameColorChangedListener also writes, so the stored frame color comes from whichever callback
 * ran last.
 */
package app.changer.core.picker;

import com.flask.colorpicker.OnColorSelectedListener;

import app.colors.picker.FrameColorHolder;

public class FrameColorSelectedListener implements OnColorSelectedListener {

    public final FrameColorHolder holder;

    public FrameColorSelectedListener(FrameColorHolder holder) {
        this.holder = holder;
    }

    /**
     * Stores the chosen frame color without logging or moving the picker.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        holder.prefs.editor.putInt("key_frame_color", selectedColor);
        holder.prefs.editor.apply();
    }
}
