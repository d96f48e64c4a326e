/*
 * A TextView that, on inflation from XML, loads the "gothic.TTF" asset and uses it as its
 * typeface.
 */
package tools.app.notificationchanger;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextview extends TextView {

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        String typefacePath = "gothic.TTF";
        // Loads the font afresh for each view; createFromAsset throws a RuntimeException if the
        // asset is absent, so inflation fails.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), typefacePath);
        setTypeface(myTypeface);
    }
}
