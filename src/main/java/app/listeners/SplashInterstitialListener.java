/*
 * Subclass of c_2 for the splash screen that only logs: u logs the int it receives and A logs a
 * loaded message, while o, y and B are empty.
 */
package app.listeners;

import android.util.Log;

import tools.app.notificationchanger.activities.SplashActivity;

public class SplashInterstitialListener extends c.d.b.a.a.c_2 {

    public SplashInterstitialListener(SplashActivity activity) {
    }

    @Override
    public void u(int i) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :"+i);
    }

    @Override
    public void A() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void o() {
    }

    @Override
    public void y() {
    }

    @Override
    public void B() {
    }

}
