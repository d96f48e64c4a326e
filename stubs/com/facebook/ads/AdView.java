// Stand-in for Facebook Audience Network banner AdView: an empty View of the banner's height; no network,
// so destroy() has nothing to release.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public final String placementId;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        int height = (int) (adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        // Flags loaded a main-looper turn later; the real banner would fill this view.
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void destroy() {
    }
}
