// Stand-in for the colour picker library's LightnessSlider: a bar from black through the picked
// colour to white (its HSL lightness); a touch sets the selected colour's lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.core.graphics.ColorUtils;

public class LightnessSlider extends ColorSlider {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int[] barColors(int color) {
        return new int[]{Color.BLACK, colorAt(color, 0.5f), Color.WHITE};
    }

    @Override
    float position(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return hsl[2];
    }

    @Override
    int colorAt(int color, float fraction) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[2] = fraction;
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }
}
