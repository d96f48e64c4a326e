/*
 * Full-screen splash screen that prepares an ad object, waits 3000 ms and then opens
 * ToolsAppsWork_StartActivity. After the start it asks the object's service whether it has loaded.
 * It calls e() only when the answer is true, and then always finishes itself.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import c.d.b.a.a.e;
import c.d.b.a.a.l;
import c.d.b.a.e.a.qn2;
import c.d.b.a.e.a.yl2;

import com.facebook.ads.AdSettings;

import app.listeners.SplashInterstitialListener;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.ToolsAppsWork_StartActivity;

public class SplashActivity extends Activity {

    /**
     * Set in onCreate and read by the delayed runnable; it is the only state the two share.
     */
    public l interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");


        // Create the InterstitialAd and set the adUnitId.
        interstitialAd = new l(this);
        interstitialAd.c("YOUR_ADMOB_AD_UNIT_ID");
        interstitialAd.a(new e(new e.a_2()));
       interstitialAd.b(new SplashInterstitialListener(this));

        // The no-argument Handler posts to the main thread's looper. The runnable runs once, 3000
        // ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing opens once the splash was left with Back before the delay ran out.
                if (isFinishing()) return;
                Intent intent=new Intent(SplashActivity.this,ToolsAppsWork_StartActivity.class);
                startActivity(intent);
                if (interstitialAd != null) {
                    // Ask the ad service whether the interstitial has finished loading
                    qn2 adManager = interstitialAd.a;
                    boolean isLoaded = false;
                    try {
                        yl2 adService = adManager.e;
                        if (adService != null) {
                            isLoaded = adService.a0();
                        }
                    } catch (RemoteException ex) {
                        Log.e("Ads", "#007 Could not call remote method.", ex);
                    }
                    if (isLoaded) {
                        interstitialAd.e();
                    } else {
                        Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
                    }
                } else {
                    Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
                }
                // The splash finishes in every branch, so it does not stay on the back stack
                // behind the started activity.
                finish();
            }
        },3000);
    }
}
