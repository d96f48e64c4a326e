// Stand-in for the decompiler's merged static helpers b.b.k.r: service start, logging, null check.
package b.b.k;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class r {
    public static void h1(Intent intent, Context context) {
        ContextCompat.startForegroundService(context, intent);
    }

    public static void S3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void M3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void H3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static <T> T r(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
