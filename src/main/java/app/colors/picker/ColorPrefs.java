/*
 * Reads and writes color settings in the private preferences file "StatusBar Preferences". Typed
 * getters return stored values or fixed defaults, and each setter applies its change
 * asynchronously through the shared editor. The confirm listeners and the status bar service all
 * go through this one file.
 */
package app.colors.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class ColorPrefs {

    /**
     * Static, so the most recently constructed instance sets it; StatusBarServices reads it
     * directly and relies on a ColorPrefs having been created first.
     */
    public static SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public ColorPrefs(Context context) {
        prefs = context.getSharedPreferences("StatusBar Preferences", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final int getKeyFrameColor() {
        return prefs.getInt("key_frame_color", Color.DKGRAY);
    }

    /**
     * Writes under "key_color", a different key from the "key_frame_color" that getKeyFrameColor
     * reads.
     */
    public final void setKeyColor(int color) {
        editor.putInt("key_color", color);
        editor.apply();
    }

    public final boolean isSwitchEnabled() {
        return prefs.getBoolean(
                "switch_enable",
                false
        );
    }

    public final int getKeyGradient() {
        // With nothing stored this returns 0, which as an ARGB color is fully transparent black.
        return prefs.getInt("key_gradient", 0);
    }

    public final void setKeyGradient(int color) {
        editor.putInt("key_gradient", color);
        editor.apply();
    }

    public final int getGradientColor1() {
        return prefs.getInt("gradient_color1", Color.DKGRAY);

    }

    public final int getGradientColor2() {
        return prefs.getInt("gradient_color2", Color.YELLOW);

    }

    public final int getGradientColor3() {
        return prefs.getInt("gradient_color3", Color.RED);

    }

    public final int getGradientColor4() {
        return prefs.getInt("gradient_color4", Color.CYAN);

    }

    public final int getKeyFrameBackground() {
        return prefs.getInt("key_frame_background", Color.YELLOW);
    }

}
