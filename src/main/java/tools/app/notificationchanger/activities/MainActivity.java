/*
 * Home screen with an enable switch and tiles that open the editor screens. On creation it checks
 * whether StatusBarServices is running, starts it again if so, and sets the switch to match.
 * Turning the switch on saves "switch_enable". On API 23 and up it first requires the overlay
 * permission through a dialog, then starts the service. An interstitial is loaded again on every
 * resume and shown after most tiles launch their screen.
 */
package tools.app.notificationchanger.activities;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.colors.picker.ColorPrefs;

import app.listeners.MainDismissListener;
import app.listeners.MainInterstitialAdListener;
import app.listeners.OverlayPermissionListener;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

/**
 * Suppresses a lint check on constant arguments for the whole class.
 */
@SuppressLint("WrongConstant")
public class MainActivity extends AppCompatActivity {
    public ColorPrefs prefs;
    public SwitchCompat enableSwitch;
    public Animation shakeAnimation;
    public Context context;
    public int requestCode = 101;
    public ImageView colorImage;
    public ImageView frameImage;
    public ImageView gifImage;
    public ImageView styleImage;
    public ImageView gradientImage;
    public InterstitialAd interstitialAd;

    /**
     * Static helper called from the tile handlers. It shows the activity's current interstitial
     * only when one exists, has loaded and is still valid, and otherwise returns silently.
     */
    public static void showInterstitialAd(MainActivity mainActivity) {
        // Check if interstitialAd has been loaded successfully
        if (mainActivity.interstitialAd == null || !mainActivity.interstitialAd.isAdLoaded()) {
            return;
        }
        // Check if ad is already expired or invalidated, and do not show ad if that is the case.
        if (mainActivity.interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        mainActivity.interstitialAd.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back does only what the dispatcher does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_main);
        // Instantiate an AdView view
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        prefs=new ColorPrefs(context);
         colorImage = (ImageView) findViewById(R.id.layout_color);
         frameImage = (ImageView) findViewById(R.id.layout_frame);
         styleImage = (ImageView) findViewById(R.id.layout_style);
         gradientImage = (ImageView) findViewById(R.id.layout_gradient);
         gifImage = (ImageView) findViewById(R.id.layout_gif);
        enableSwitch = (SwitchCompat) findViewById(R.id.switchEnable);
        RelativeLayout switchLayout = (RelativeLayout) findViewById(R.id.switchLayout);
        // The saved preference sets the switch first, but the running-service check below
        // overrides it. Both setChecked calls come before the listener is attached, so they
        // neither write the preference nor start anything.
        enableSwitch.setChecked(prefs.isSwitchEnabled());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        ActivityManager  manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceRunning = false;
        // Every running service is scanned, with no early exit. Any service whose class name
        // equals StatusBarServices marks it as running.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (StatusBarServices.class.getName().equals(service.service.getClassName())) {
                serviceRunning =  true;
            }
        }

        // A running service is started again through the same foreground call that the switch
        // uses, and the switch is then shown as on.
        if(serviceRunning){
            final Intent serviceIntent = new Intent(context, StatusBarServices.class);
            ContextCompat.startForegroundService(context, serviceIntent);
            enableSwitch.setChecked(true);
        }else{
            enableSwitch.setChecked(false);
        }

        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The choice is saved before the permission check. A checked switch is therefore
                // stored as enabled even while the permission dialog is open or after it is
                // cancelled.
                prefs.editor.putBoolean("switch_enable", isChecked);
                prefs.editor.apply();
                // Turning the switch off only plays the shake animation. This handler does not
                // stop the service.
                if (isChecked == false) {
                    enableSwitch.startAnimation(shakeAnimation);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Without overlay permission, a dialog that cannot be cancelled goes to
                        // the permission and dismiss listeners. The return skips the service start
                        // below.
                        if (!Settings.canDrawOverlays(context)) {
                            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                            String hintTitleWindow = getResources().getString(R.string.hint);
                            alertBuilder.setTitle(hintTitleWindow);
                            String hintContentWindow = getResources().getString(R.string.hint_content_window);
                            alertBuilder.setMessage(hintContentWindow);
                            alertBuilder.setCancelable(false);
                            // add a button
                            String textOk = getResources().getString(R.string.ok);
                            OverlayPermissionListener overlayPermissionListener = new OverlayPermissionListener( MainActivity.this);

                            alertBuilder.setPositiveButton(textOk, overlayPermissionListener);
                            String textCancel = getResources().getString(R.string.cancel);
                            MainDismissListener dismissListener = new MainDismissListener(MainActivity.this);

                            alertBuilder.setNegativeButton(textCancel, dismissListener);

                            // create and show the alert dialog
                            AlertDialog alert = alertBuilder.create();
                            alert.show();
                            return;
                        }
                    }
                }
                // This is reached only when the switch is on and either the API level is below 23
                // or overlay permission is already granted.
                startStatusBarService();
            }
        });


       // Each tile opens its screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the
       // task is reused and the activities above it are cleared. The ad is requested after
       // startActivity. The frame tile does not request one.
       colorImage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
             Intent colorActivityIntent=new Intent(context,ColorActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             startActivity(colorActivityIntent);
               showInterstitialAd(MainActivity.this);
           }
       });

        frameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent frameActivityIntent =new Intent(context,FramelistActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(frameActivityIntent);
            }
        });

         styleImage.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                    Intent styleActivityIntent =new Intent(context,StyleActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(styleActivityIntent);
                 showInterstitialAd(MainActivity.this);
             }
         });

        gifImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gifActivityIntent=new Intent(context,GIFAcrivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gifActivityIntent);
                showInterstitialAd(MainActivity.this);
            }
        });


        gradientImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gradientActivityIntent=new Intent(context,GradientActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gradientActivityIntent);
                showInterstitialAd(MainActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new interstitial is created and loaded on every resume, so showInterstitialAd sees the
        // one from the latest resume. The one it replaces is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        MainInterstitialAdListener adListener = new MainInterstitialAdListener(this);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
/**
 * Releases the last interstitial loaded in onResume.
 */
@Override
public void onDestroy() {
    if (interstitialAd != null) {
        interstitialAd.destroy();
    }
    super.onDestroy();
}

    /**
     * Starts the service with the same foreground call used in onCreate. It is public so code
     * outside this class can call it.
     */
    public void startStatusBarService(){
        final Intent serviceIntent = new Intent(context, StatusBarServices.class);
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
