// Stand-in for the colour picker library's ColorPickerView: a hue (x) / brightness (y) field.
// A touch picks an opaque colour; "changed" listeners hear it on down/move, "selected" ones on
// lift. The sliders in the same parent change the colour through pick(), which tells the
// listeners alike.
package com.flask.colorpicker;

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

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private static final int[] HUES = {
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final List<OnColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    private final Paint huePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        colorSelectedListeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Selects the colour and redraws this view and the sliders beside it, which show it too. */
    public void setSelectedColor(int color) {
        selectedColor = color;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        huePaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
        shadePaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK,
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return false;
        }
        float x = Math.max(0f, Math.min(1f, event.getX() / w));
        float y = Math.max(0f, Math.min(1f, event.getY() / h));
        // The library picks the nearest dot of its colour wheel; here the touch point gives the
        // colour directly. x sets hue 0..360 and y sets value 1..0 at full saturation, so the
        // centre of a 200x100 view gives HSV(180, 1, 0.5), a dark cyan.
        pick(Color.HSVToColor(new float[]{(x * 360f) % 360f, 1f, 1f - y}), event.getActionMasked());
        return true;
    }

    /** Selects the colour and tells the listeners as a touch of this action does. */
    public void pick(int color, int action) {
        setSelectedColor(color);
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            for (OnColorChangedListener listener : colorChangedListeners) {
                listener.onColorChanged(selectedColor);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            for (OnColorSelectedListener listener : colorSelectedListeners) {
                listener.onColorSelected(selectedColor);
            }
        }
    }
}
