// Stand-in for Facebook Audience Network class InterstitialAd: no network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd<InterstitialAdListener> {
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    /**
     * Only flags shown; Audience Network displays the ad.
     */
    public void show() {
        shown = true;
    }
}
