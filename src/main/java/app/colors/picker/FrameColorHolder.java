package app.colors.picker;

import com.flask.colorpicker.ColorPickerView;

/**
 * State shared by the frame color picker dialog's listeners.
 */
public class FrameColorHolder {

    /**
     * Has no methods. The confirm listener casts it to FrameColorActivity, which implements it.
     */
    public interface ColorCallback {
    }

    public ColorPickerView colorPickerView;
    public ColorPrefs prefs;

}
