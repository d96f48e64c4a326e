package app.changer.core.picker;

import lib.color.listener.ColorChangeListener;

import app.colors.picker.FrameColorHolder;

public class FrameColorChangedListener implements ColorChangeListener {

    public final FrameColorHolder holder;

    public FrameColorChangedListener(FrameColorHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the picker to the chosen color and stores it as the frame color at once.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        holder.colorPickerView.setSelectedColor(selectedColor);
        holder.prefs.editor.putInt("key_frame_color", selectedColor);
        holder.prefs.editor.apply();
    }
}
