/*
 * Follows the frame background picker as its color changes, keeping the holder's picker view and
 * the stored key_frame_background equal; FrameBackgroundSelectedListener writes the same key, so
 * the last callback to fire sets the stored value.
 */
package app.changer.core.picker;

import com.flask.colorpicker.OnColorChangedListener;

import app.colors.picker.BackgroundPickerHolder;

public class FrameBackgroundChangedListener implements OnColorChangedListener {

    public final BackgroundPickerHolder holder;

    public FrameBackgroundChangedListener(BackgroundPickerHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the picker to the chosen color and stores it as the frame background at once.
     */
    @Override
    public void onColorChanged(int selectedColor) {
        holder.colorPickerView.setSelectedColor(selectedColor);
        holder.prefs.editor.putInt("key_frame_background", selectedColor);
        holder.prefs.editor.apply();
    }
}
