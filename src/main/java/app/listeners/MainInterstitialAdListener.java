/*
 * Interstitial listener for the Facebook ads SDK. Its constructor drops the MainActivity it
 * receives, and its six callbacks, including onError and onAdLoaded, are all empty, so ad events
 * trigger nothing in the app.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import tools.app.notificationchanger.activities.MainActivity;

public class MainInterstitialAdListener implements InterstitialAdListener {

    public MainInterstitialAdListener(MainActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
