// Stand-in for the colour picker library's AlphaSlider: a bar from transparent to the opaque
// picked colour; a touch sets the selected colour's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

public class AlphaSlider extends ColorSlider {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] barColors(int color) {
        return new int[]{colorAt(color, 0f), colorAt(color, 1f)};
    }

    @Override
    float position(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    int colorAt(int color, float fraction) {
        return ColorUtils.setAlphaComponent(color, Math.round(fraction * 255));
    }
}
