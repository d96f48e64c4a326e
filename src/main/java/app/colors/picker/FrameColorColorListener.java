package app.colors.picker;

import lib.color.listener.ColorChangeListener;

public class FrameColorColorListener implements ColorChangeListener {

    public final FrameColorHolder holder;

    public FrameColorColorListener(FrameColorHolder holder) {
        this.holder = holder;
    }

    /**
     * Moves the picker to the chosen color and stores it as the frame color at once.
     */
    @Override
    public void onColorSelected(int selectedColor) {
        holder.colorPicker.setSelectedColor(selectedColor);
        holder.prefs.editor.putInt("key_frame_color", selectedColor);
        holder.prefs.editor.apply();
    }
}
