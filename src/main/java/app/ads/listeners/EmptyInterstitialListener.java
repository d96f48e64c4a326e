/*
 * Implements every interstitial ad callback with an empty body, and the constructor ignores its
 * activity argument, so registering this listener makes load, display, dismiss, error, click and
 * impression events have no effect.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import tools.app.notificationchanger.ToolsAppsWork_StartActivity;

public class EmptyInterstitialListener implements InterstitialAdListener {

    public EmptyInterstitialListener(ToolsAppsWork_StartActivity context) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Interstitial ad failed to load

    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Interstitial ad is clicked.
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Interstitial ad impression is logged.
    }
}
