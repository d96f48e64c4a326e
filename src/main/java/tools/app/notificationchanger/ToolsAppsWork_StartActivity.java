/*
 * Start screen that shows a native ad and offers share, rate, more apps, privacy policy and start
 * buttons. Share sends a store link built from this package name as plain text, and the rate, more
 * and privacy buttons open web links with ACTION_VIEW. The start button opens MainActivity and
 * then shows the interstitial if one is ready. The interstitial is reloaded on each resume, and
 * both ads are destroyed in onDestroy.
 */
package tools.app.notificationchanger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.listeners.EmptyInterstitialListener;
import app.ads.listeners.NativeAdBinder;

import tools.app.notificationchanger.activities.MainActivity;

public class ToolsAppsWork_StartActivity extends Activity {

    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView moreButton;
    public ImageView privacyButton;
    public ImageView splashButton;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_toolsapp);

        // Created in onCreate, so it is always non-null when onDestroy destroys it.
        nativeAd = new NativeAd(this, "NATIVE_AD_PLACEMENT_ID");
        final NativeAdBinder nativeAdBinder = new NativeAdBinder(this);
        // Loads asynchronously, passing a NativeAdBinder built with this activity as the load
        // listener.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdBinder).build());

        //Share
        shareButton = (ImageView) findViewById(R.id.share);
        // Builds the link from getPackageName(), so it always points at whichever package id is
        // installed.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + ToolsAppsWork_StartActivity.this.getPackageName()
                );
                sendIntent.setType("text/plain");
                ToolsAppsWork_StartActivity.this.startActivity(
                        Intent.createChooser(sendIntent, "Share via")
                );
            }
        });

        //Rate
        rateButton = (ImageView) findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // VIEW intent; the rate, more and privacy buttons do not catch it.
                ToolsAppsWork_StartActivity.this.startActivity(
                        new Intent(
                                "android.intent.action.VIEW", Uri.parse(
                                        "http://play.google.com/store/apps/details?id="
                                        + ToolsAppsWork_StartActivity.this.getPackageName()
                        )
                        ));
            }
        });


        //More
        moreButton = (ImageView) findViewById(R.id.more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                ToolsAppsWork_StartActivity.this.startActivity(intent);
            }
        });

        //Privacy
        privacyButton = (ImageView) findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("https://privacy-policy.example/"));
                ToolsAppsWork_StartActivity.this.startActivity(intent);
            }
        });

        // The view id is spelled spalsh_start in the layout.
        splashButton = (ImageView) findViewById(R.id.spalsh_start);
        splashButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ToolsAppsWork_StartActivity.this, MainActivity.class);
                startActivity(intent);

                // MainActivity starts first and the ad then shows over it. If the load started in
                // onResume has not finished, or the ad has been invalidated, the tap only
                // navigates.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates and loads a fresh interstitial, so one already shown is replaced
        // and destroyed when the user returns.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Replaced on every resume, so after the user returns from MainActivity the shown ad is
        // destroyed and a new one is requested.
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_AD_PLACEMENT_ID");
        // Loading is asynchronous, and EmptyInterstitialListener receives this activity along with
        // the ad events.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new EmptyInterstitialListener(this)).build());
    }

    @Override
    public void onDestroy() {
        // Null only if onResume never ran; otherwise the latest interstitial is released here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Ads are released before super.onDestroy so their resources are freed while the activity
        // still exists.
        nativeAd.destroy();
        super.onDestroy();
    }
}
