// Stand-in for Facebook Audience Network ad code shared by InterstitialAd and NativeAd: lets the
// app's own ad code run; loading completes on the main looper; no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd<L extends AdListener> implements Ad {
    public final String placementId;
    public boolean loaded;
    public boolean destroyed;

    public BaseAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig<L> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    /**
     * Always succeeds a main-looper turn later unless destroyed first; onError never fires, though
     * Audience Network reports failed loads there.
     */
    public void loadAd(LoadConfig<L> config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (config.listener != null) {
                config.listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        destroyed = true;
    }

    // The load config doubles as its own builder.
    public static class LoadConfig<L extends AdListener> {
        public L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
