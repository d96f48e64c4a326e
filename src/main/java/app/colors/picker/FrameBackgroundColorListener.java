package app.colors.picker;

import lib.color.listener.ColorChangeListener;

public class FrameBackgroundColorListener implements ColorChangeListener {

    public final BackgroundPickerHolder holder;

    public FrameBackgroundColorListener(BackgroundPickerHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the picker to the chosen color and stores it as the frame background at once.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        holder.colorPicker.setSelectedColor(selectedColor);
        holder.prefs.editor.putInt("key_frame_background", selectedColor);
        holder.prefs.editor.apply();
    }
}
