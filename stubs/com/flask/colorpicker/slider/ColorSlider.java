// Stand-in base of the colour picker library's two sliders: a bar across the view whose colours
// run through the range of one property of the colour selected in the ColorPickerView in the
// same parent, with a mark where that colour stands. A touch along it sets the property.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.flask.colorpicker.ColorPickerView;

abstract class ColorSlider extends View {
    private final Paint barPaint = new Paint();
    private final Paint markPaint = new Paint();
    private int touchedColor;

    ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar's colours from left to right for this colour. */
    abstract int[] barColors(int color);

    /** Where this colour stands on the bar, 0..1. */
    abstract float position(int color);

    /** This colour with the slider's property set to the given fraction, 0..1. */
    abstract int colorAt(int color, float fraction);

    /**
     * Looked up among the siblings on each call, where the library links slider and picker through
     * setter calls; with no ColorPickerView in the same parent it returns null, so one must sit
     * beside the slider.
     */
    private ColorPickerView picker() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ColorPickerView) {
                return (ColorPickerView) parent.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = picker().getSelectedColor();
        barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, barColors(color), null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        float x = position(color) * getWidth();
        markPaint.setColor(Color.BLACK);
        canvas.drawRect(x - 4, 0, x + 4, getHeight(), markPaint);
        markPaint.setColor(Color.WHITE);
        canvas.drawRect(x - 2, 2, x + 2, getHeight() - 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ColorPickerView picker = picker();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchedColor = picker.getSelectedColor();
        }
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        picker.pick(colorAt(touchedColor, fraction), event.getActionMasked());
        return true;
    }
}
