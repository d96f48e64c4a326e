/*
 * Shared test helpers that open the app's preferences file, drain Robolectric's started intents
 * and main looper, and reduce a picture to its centre color.
 */
package tools.app.notificationchanger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests share: the app's preferences file, the intents it started, a touch, and the
 * picture that Glide put into a view.
 */
public final class TestSupport {
    public static SharedPreferences prefs() {
        // The name must match the app's file, or tests would read and write a separate file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("StatusBar Preferences", Context.MODE_PRIVATE);
    }

    public static Intent nextActivity() {
        // Each call takes the intent off Robolectric's record, so a second call returns the next
        // start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the view at the given fractions of its width and height, down then up. */
    public static void touch(View view, float x, float y) {
        // Fractions become pixels, e.g. 0.5 on a 200-pixel-wide view becomes 100; a view not yet
        // laid out has size 0, so every touch lands at its corner.
        x *= view.getWidth();
        y *= view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Waits for Glide's request on the view to finish and returns the colour at the picture's centre. */
    public static int shownColor(ImageView view) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, idling the looper so Glide's result reaches the
        // view; after about five seconds it reads whatever is shown.
        for (int i = 0; i < 250 && !(view.getTag() instanceof Request && ((Request) view.getTag()).isComplete()); i++) {
            Thread.sleep(20);
            idle();
        }
        return centreColor(view.getDrawable());
    }

    public static int assetColor(String name) throws Exception {
        return centreColor(Drawable.createFromStream(RuntimeEnvironment.getApplication().getAssets().open(name), name));
    }

    private static int centreColor(Drawable drawable) {
        // Both pictures are stretched over the same 100 by 10 bitmap, so the pixel at (50, 5)
        // compares like with like.
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 10);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(50, 5);
    }
}
