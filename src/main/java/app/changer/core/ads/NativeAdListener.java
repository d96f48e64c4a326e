/*
 * Writes each ad it is handed straight into the activity's public nativeAd field, the one piece of
 * state it shares with FrameColorActivity.
 */
package app.changer.core.ads;

import android.os.RemoteException;
import android.util.Log;

import c.d.b.a.a.u.k;
import c.d.b.a.e.a.f5;

import tools.app.notificationchanger.activities.FrameColorActivity;

/**
 * Keeps the native ad that FrameColorActivity's ad loader hands over in the activity's nativeAd,
 * where onDestroy destroys it. An ad kept before is destroyed first.
 */
public class NativeAdListener implements k.a_2 {
    public final FrameColorActivity activity;

    public NativeAdListener(FrameColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k ad) {
        // Null only before the first ad arrives; a RemoteException from destroy is logged and the
        // new ad is stored anyway.
        if (activity.nativeAd != null) {
            try {
                ((f5) activity.nativeAd).a.destroy();
            } catch (RemoteException e) {
                Log.e("Ads", "", e);
            }
        }
        activity.nativeAd = ad;
    }
}
