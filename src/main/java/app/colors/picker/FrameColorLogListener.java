package app.colors.picker;

import lib.color.listener.ColorSelectedListener;

public class FrameColorLogListener implements ColorSelectedListener {

    public final FrameColorHolder holder;

    public FrameColorLogListener(FrameColorHolder holder) {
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
