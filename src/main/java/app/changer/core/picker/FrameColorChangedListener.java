/*
 * Follows the frame color picker as its color changes and writes key_frame_color through the
 * holder's shared editor, the same key FrameColorSelectedListener writes, so the last of the two
 * to fire wins.
 */
package app.changer.core.picker;

import com.flask.colorpicker.OnColorChangedListener;

import app.colors.picker.FrameColorHolder;

public class FrameColorChangedListener implements OnColorChangedListener {

    public final FrameColorHolder holder;

    public FrameColorChangedListener(FrameColorHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the picker to the chosen color and stores it as the frame color at once.
     */
    @Override
    public void onColorChanged(int selectedColor) {
        holder.colorPickerView.setSelectedColor(selectedColor);
        holder.prefs.editor.putInt("key_frame_color", selectedColor);
        holder.prefs.editor.apply();
    }
}
