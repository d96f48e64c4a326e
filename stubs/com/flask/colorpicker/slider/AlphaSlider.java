// Stand-in for the colour picker library's AlphaSlider: an empty View.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AlphaSlider extends View {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
