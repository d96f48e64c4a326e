// Stand-in for the colour picker library's LightnessSlider: an empty View.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LightnessSlider extends View {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
