package app.colors.picker;

import com.flask.colorpicker.ColorPickerView;

/**
 * State shared by the background picker dialog's listeners.
 */
public class BackgroundPickerHolder {

    /**
     * Has no methods. The confirm listener casts it to the activity's selection.
     */
    public interface BackgroundCallback {
    }

    public ColorPickerView colorPicker;
    public ColorPrefs prefs;

}
