/*
 * Edits a frame overlay. The frame image named by the "ItemImage" extra is previewed from the
 * app's assets, tinted with the stored frame colour and shown over the stored background colour.
 * Tapping the colour row or the background row opens a picker dialog whose state lives in a new
 * FrameColorHolder or BackgroundPickerHolder, and the dialog's OK listener is given this activity
 * as its callback. Apply stores "FRAME" as "key_type" along with the chosen image name, then
 * starts StatusBarServices, but only while the ColorPrefs switch is on. A native ad is requested
 * in onCreate and released in onDestroy.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import c.d.b.a.a.d_2;
import c.d.b.a.a.s;
import c.d.b.a.a.u.k;
import c.d.b.a.e.a.dk2;
import c.d.b.a.e.a.dl2;
import c.d.b.a.e.a.f5;
import c.d.b.a.e.a.gl2;
import c.d.b.a.e.a.jk2;
import c.d.b.a.e.a.mn2;
import c.d.b.a.e.a.o5;
import c.d.b.a.e.a.pn2;
import c.d.b.a.e.a.rl2;
import c.d.b.a.e.a.u2;
import c.d.b.a.e.a.wk2;
import c.d.b.a.e.a.ya;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import app.listeners.FrameColorBannerListener;
import app.changer.core.ads.NativeAdListener;
import app.colors.picker.BackgroundPickerHolder;
import app.colors.picker.CancelBackgroundDialogListener;
import app.colors.picker.CancelColorDialogListener;
import app.colors.picker.ColorPrefs;
import app.changer.core.picker.FrameBackgroundChangedListener;
import app.colors.picker.FrameBackgroundConfirmListener;
import app.changer.core.picker.FrameBackgroundSelectedListener;
import app.changer.core.picker.FrameColorChangedListener;
import app.colors.picker.FrameColorConfirmListener;
import app.colors.picker.FrameColorHolder;
import app.changer.core.picker.FrameColorSelectedListener;

import java.util.Objects;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

/**
 * Both callback interfaces are implemented so this activity can be passed as the callback to the
 * frame-colour and background confirm listeners.
 */
public class FrameColorActivity extends AppCompatActivity
        implements FrameColorHolder.ColorCallback, BackgroundPickerHolder.BackgroundCallback {
    public Context context;
    public ColorPrefs prefs;
    public CardView colorCard,backgroundCard;
    public LinearLayout colorLayout,backgroundLayout;
    public Button applyButton;
    public ImageView previewImage;
    /**
     * Native ad handle. onDestroy releases it only when it is non-null.
     */
    public k nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_frame_color);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // The title is hidden, and the navigation icon acts as the back button by calling
        // onBackPressed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Build the native ad loader with its listeners and options, then request an ad
        Objects.requireNonNull(this, "context cannot be null");
        wk2 adClientFactory = gl2.j.b;
        ya mediationAdapter = new ya();
        rl2 adLoaderBuilder = (rl2) new dl2(adClientFactory, this, "YOUR_ADMOB_AD_UNIT_ID", mediationAdapter).b(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(this);
        // Each ad setup step has its own try block. A RemoteException is logged and the remaining
        // steps still run.
        try {
            adLoaderBuilder.O5(new o5(nativeAdListener));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        s.a_2 videoOptionsBuilder = new s.a_2();
        d_2 adLoader = null;
        s videoOptions = new s(videoOptionsBuilder, null);
        c.d.b.a.a.u.d_2.a_2 nativeOptionsBuilder = new c.d.b.a.a.u.d_2.a_2();
        nativeOptionsBuilder.e = videoOptions;
        c.d.b.a.a.u.d_2 nativeAdOptions = nativeOptionsBuilder.a();
        try {
            adLoaderBuilder.F1(new u2(nativeAdOptions));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }
        FrameColorBannerListener bannerListener = new FrameColorBannerListener(this);
        try {
            adLoaderBuilder.x5(new dk2(bannerListener));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to set AdListener.", e);
        }
        try {
            adLoader = new d_2(this, adLoaderBuilder.r1());
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
        }
        pn2 adRequestBuilder = new pn2();
        adRequestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        mn2 adRequest = new mn2(adRequestBuilder);
        try {
            // adLoader stays null when building it failed above
            if (adLoader != null) adLoader.b_4.h1(jk2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to load ad.", e);
        }


        colorCard = (CardView) findViewById(R.id.frame_color_image);
        backgroundCard =(CardView) findViewById(R.id.frame_background_image);
        colorLayout = (LinearLayout) findViewById(R.id.layout_frameColor);
        backgroundLayout = (LinearLayout) findViewById(R.id.layout_frameBackground);
        previewImage = (ImageView) findViewById(R.id.frame_preview_image);
        applyButton = (Button) findViewById(R.id.btn_frm_color_apply);

        prefs = new ColorPrefs(context);

        // Both swatch cards and the preview start from the colours already stored in ColorPrefs,
        // so the screen opens on whatever frame colours are currently saved.
        colorCard.setCardBackgroundColor(prefs.getKeyFrameColor());
        backgroundCard.setCardBackgroundColor(prefs.getKeyFrameBackground());

        // The frame colour tints the image through a colour filter. The background colour fills
        // the view behind the image.
        previewImage.setColorFilter(prefs.getKeyFrameColor());
        previewImage.setBackgroundColor(prefs.getKeyFrameBackground());

        //Getting the intent input
        final String itemImage = getIntent().getStringExtra("ItemImage");
        String imagePath = "file:///android_asset/" + itemImage + ".png";
        Glide.with(context).load(imagePath).into(previewImage);

        colorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new holder, so every dialog gets its own picker view and
                // ColorPrefs instance, separate from earlier dialogs.
                FrameColorHolder frameColorHolder = new FrameColorHolder();
                Activity activity = FrameColorActivity.this;
                FrameColorHolder.ColorCallback frameColorCallback = FrameColorActivity.this;
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.frame_color_dialog, null);
                frameColorHolder.prefs = new ColorPrefs(activity);
                dialogBuilder.setView(dialogView);
                androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel_frame_color);
                Button okButton = (Button) dialogView.findViewById(R.id.btn_ok_frame_color);
                frameColorHolder.colorPickerView = (ColorPickerView) dialogView.findViewById(R.id.color_picker_view);
                LightnessSlider lightnessSlider = (LightnessSlider) dialogView.findViewById(R.id.v_lightness_slider);
                AlphaSlider alphaSlider = (AlphaSlider) dialogView.findViewById(R.id.v_alpha_slider);
                Log.i("onColorSelected", "onColorSelected: ");
                // Both picker listeners share this holder, so they work on the same picker and
                // ColorPrefs as the OK and cancel listeners below.
                frameColorHolder.colorPickerView.addOnColorChangedListener(new FrameColorChangedListener(frameColorHolder));
                frameColorHolder.colorPickerView.addOnColorSelectedListener(new FrameColorSelectedListener(frameColorHolder));
                // OK gets the holder, this activity as its callback, and the dialog. Cancel gets
                // only the holder and the dialog, so this activity is handed only to the OK
                // listener.
                okButton.setOnClickListener(new FrameColorConfirmListener(frameColorHolder, frameColorCallback, dialog));
                cancelButton.setOnClickListener(new CancelColorDialogListener(frameColorHolder, dialog));
            }
        });

        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This follows the same pattern as the colour row, but with
                // BackgroundPickerHolder, the background dialog layout and the background listener
                // classes.
                BackgroundPickerHolder backgroundPickerHolder = new BackgroundPickerHolder();
                Activity activity = FrameColorActivity.this;
                BackgroundPickerHolder.BackgroundCallback backgroundCallback = FrameColorActivity.this;
                // Here the prefs are attached before the dialog is built, while the colour row
                // attaches them after inflating. In both rows this happens before any listener is
                // registered.
                backgroundPickerHolder.prefs = new ColorPrefs(activity);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.frame_background_dialog, null);
                dialogBuilder.setView(dialogView);
                androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
                dialog.show();
                Button cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel_frame_background);
                Button okButton = (Button) dialogView.findViewById(R.id.btn_ok_frame_background);
                backgroundPickerHolder.colorPickerView = (ColorPickerView) dialogView.findViewById(R.id.color_picker_view);
                LightnessSlider lightnessSlider = (LightnessSlider) dialogView.findViewById(R.id.v_lightness_slider);
                AlphaSlider alphaSlider = (AlphaSlider) dialogView.findViewById(R.id.v_alpha_slider);
                backgroundPickerHolder.colorPickerView.addOnColorChangedListener(new FrameBackgroundChangedListener(backgroundPickerHolder));
                backgroundPickerHolder.colorPickerView.addOnColorSelectedListener(new FrameBackgroundSelectedListener(backgroundPickerHolder));
                okButton.setOnClickListener(new FrameBackgroundConfirmListener(backgroundPickerHolder, backgroundCallback, dialog));
                cancelButton.setOnClickListener(new CancelBackgroundDialogListener(backgroundPickerHolder, dialog));

            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, StatusBarServices.class);
                // Nothing is saved or started while the ColorPrefs switch is off.
                if (prefs.isSwitchEnabled()){
                    // ColorActivity sets the same "key_type" key to "COLOR_CODE", so storing
                    // "FRAME" here switches the mode. "key_frm_image" records which asset was
                    // chosen, for example "frame3". Both values are saved before the service
                    // starts.
                    prefs.editor.putString("key_type", "FRAME");
                    prefs.editor.apply();
                    prefs.editor.putString("key_frm_image", itemImage);
                    prefs.editor.apply();
                    // On API 26 and above the platform call is used and this screen stays open.
                    // Below that, ContextCompat starts the service and MainActivity is opened on
                    // top.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent);                     }else {
                        ContextCompat.startForegroundService(context, intent);
                        startActivity(new Intent(FrameColorActivity.this, MainActivity.class));
                    }
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FrameColorActivity.this);
                    builder.setMessage(getString(R.string.alertSwitchOnMessage));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With the switch off, confirming the message opens MainActivity and
                            // closes this screen.
                            startActivity(new Intent(FrameColorActivity.this,MainActivity.class));
                            finish();
                        }
                    });

                    builder.show();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // A RemoteException while destroying the ad is only logged, so super.onDestroy still runs.
        if (nativeAd != null) {
            try {
                ((f5) nativeAd).a.destroy();
            } catch (RemoteException e) {
                Log.e("Ads", "", e);
            }
        }
        super.onDestroy();
    }

}
