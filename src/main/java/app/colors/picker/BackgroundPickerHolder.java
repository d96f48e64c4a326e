package app.colors.picker;

import com.flask.colorpicker.ColorPickerView;

/**
 * State shared by the background picker dialog's listeners.
 */
public class BackgroundPickerHolder {

    /**
     * Has no methods. The confirm listener casts it to FrameColorActivity, which implements it.
     */
    public interface BackgroundCallback {
    }

    public ColorPickerView colorPickerView;
    public ColorPrefs prefs;

}
