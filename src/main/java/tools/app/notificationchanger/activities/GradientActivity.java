/*
 * Lets the user build a four-colour gradient, preview it and start StatusBarServices with it. The
 * gradient buttons set the shared selectedIndex, which picks the slot the colour picker writes.
 * Each picker change updates the colors array, the matching "gradient_colorN" preference and that
 * button's background. It then redraws the preview with the gradient type read from ColorPrefs.
 * Tapping the style image opens a dialog of four sample gradients whose taps go to the
 * GradientDialogOption listeners. Apply starts the service only when the enable-switch preference
 * is on; otherwise it shows a message and closes the screen.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import app.colors.picker.ColorPrefs;

import app.listeners.GradientDialogOption0Listener;
import app.listeners.GradientDialogOption1Listener;
import app.listeners.GradientDialogOption2Listener;
import app.listeners.GradientDialogOption3Listener;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

public class GradientActivity extends Activity {

    public Context context;
    public ColorPickerView colorPicker = null;
    public ColorPrefs prefs;
    /**
     * gradientButtonN shows the colour of slot N-1 and selects that slot. colorButtonN is the
     * marker shown while that slot is selected, and only one marker is visible at a time.
     */
    public Button gradientButton1, gradientButton2, gradientButton3, gradientButton4, applyButton, colorButton1, colorButton2, colorButton3, colorButton4;
    public ImageView gradientStyleImage;
    public LinearLayout previewLayout;
    public AdView adView;
    /**
     * Slot i holds the colour of gradientButton(i+1) and preference "gradient_color(i+1)". The
     * whole array is passed to GradientDrawable in this order, so slot 0 is the first colour of
     * the gradient.
     */
    public int colors[] = new int[4];
    /**
     * The slot, from 0 to 3, that the next picker change writes. It starts at 0 to match the
     * colorButton1 marker shown in onCreate.
     */
    public int selectedIndex = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_gradiant);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

         // The preference holder must exist before any of the reads and writes below, which all go
         // through it and its shared editor.
         prefs=new ColorPrefs(context);

         colorPicker = (ColorPickerView) findViewById(R.id.color_picker_view);
        final AlphaSlider alphaSlider = (AlphaSlider) findViewById(R.id.v_alpha_slider);
        final LightnessSlider lightnessSlider = (LightnessSlider) findViewById(R.id.v_lightness_slider);

         applyButton = findViewById(R.id.btn_apply_gradient);
         gradientButton1 = findViewById(R.id.btn_gradient1);
         gradientButton2 = findViewById(R.id.btn_gradient2);
         gradientButton3 = findViewById(R.id.btn_gradient3);
         gradientButton4 = findViewById(R.id.btn_gradient4);

         colorButton1 = findViewById(R.id.btn_color1);
         colorButton2 = findViewById(R.id.btn_color2);
         colorButton3 = findViewById(R.id.btn_color3);
         colorButton4 = findViewById(R.id.btn_color4);

         gradientStyleImage = findViewById(R.id.image_gradient_style);
         previewLayout = findViewById(R.id.txt_preview);

        // Opening the screen resets "key_type" to the first colour slot. It stays at a colour
        // value until Apply writes "GRADIENT_STYLE".
        prefs.editor.putString("key_type", "GRADIENT_COLOR1");
        prefs.editor.apply();
        gradientButton1.setBackgroundColor(prefs.getGradientColor1());
        gradientButton2.setBackgroundColor(prefs.getGradientColor2());
        gradientButton3.setBackgroundColor(prefs.getGradientColor3());
        gradientButton4.setBackgroundColor(prefs.getGradientColor4());

        // The array is filled from the saved colours so that the first preview matches what was
        // stored, before the picker fires. setPreviewBackground needs all four entries.
        colors[0] = prefs.getGradientColor1();
        colors[1] = prefs.getGradientColor2();
        colors[2] = prefs.getGradientColor3();
        colors[3] = prefs.getGradientColor4();
        setPreviewBackground(prefs.getKeyGradient(), colors);


        // The starting marker state must agree with selectedIndex = 0. Otherwise the visible
        // marker and the slot the picker writes would differ.
        colorButton1.setVisibility(View.VISIBLE);
        colorButton2.setVisibility(View.GONE);
        colorButton3.setVisibility(View.GONE);
        colorButton4.setVisibility(View.GONE);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent serviceIntent = new Intent(context, StatusBarServices.class);
                // The service is started only when the switch preference is on. "key_type" is
                // switched to "GRADIENT_STYLE" before the start, so the value is already in the
                // editor when the service launches.
                if(prefs.isSwitchEnabled()){

                    prefs.editor.putString("key_type", "GRADIENT_STYLE");
                    prefs.editor.apply();
                    // On API 26 and up the foreground start is called directly and the screen
                    // stays open. Below that, ContextCompat starts the service as a plain service
                    // and the activity finishes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent);
                    } else {
                        ContextCompat.startForegroundService(context, serviceIntent);
                        finish();
                    }
                }else {
                    // Switch is off: nothing is started, and confirming the message closes the
                    // screen.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(GradientActivity.this);
                    String switchMsg = getString(R.string.alertSwitchOnMessage);
                    alertBuilder.setMessage(switchMsg);
                    alertBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            finish();
                        }
                    });
                    alertBuilder.show();
                }
            }
        });

        gradientStyleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.gradient_color_style_dialog);
                // The dialog window can be null, so each use of it is guarded. The layout params
                // are copied from the current attributes and widened to full width before being
                // written back.
                if(dialog.getWindow()!=null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                if(window!=null) {
                    lp.copyFrom(window.getAttributes());
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                }
                ImageView style1 = (ImageView) dialog.findViewById(R.id.gradient_style1);
                ImageView style2 = (ImageView) dialog.findViewById(R.id.gradient_style2);
                ImageView style3 = (ImageView) dialog.findViewById(R.id.gradient_style3);
                ImageView style4 = (ImageView) dialog.findViewById(R.id.gradient_style4);

                // The thumbnails use fixed sample colours, not the user's. They are built like
                // cases 0 to 3 of setPreviewBackground, so style1 to style4 preview types 0 to 3
                // in that order.
                GradientDrawable linearDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.DKGRAY, Color.YELLOW, Color.RED
                                , Color.CYAN,
                        });
                style1.setBackground(linearDrawable);

                 linearDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        new int[]{Color.DKGRAY, Color.YELLOW, Color.RED
                                , Color.CYAN,
                        });
                style2.setBackground(linearDrawable);

                GradientDrawable drawable1 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.DKGRAY, Color.YELLOW, Color.RED
                                , Color.CYAN,
                        });
                drawable1.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                drawable1.setGradientRadius(300);
                drawable1.setCornerRadius(0f);
                style3.setBackground(drawable1);

                drawable1 = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.DKGRAY, Color.YELLOW, Color.RED
                                , Color.CYAN,
                        });
                drawable1.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                drawable1.setGradientRadius(300);
                drawable1.setCornerRadius(0f);
                style4.setBackground(drawable1);


                // Each listener gets this activity and the dialog. The option number in the
                // listener's name matches the thumbnail's gradient type.
                style1.setOnClickListener(new GradientDialogOption0Listener(GradientActivity.this, dialog));

                style2.setOnClickListener(new GradientDialogOption1Listener( GradientActivity.this, dialog));

                style3.setOnClickListener(new GradientDialogOption2Listener( GradientActivity.this, dialog));

                style4.setOnClickListener(new GradientDialogOption3Listener( GradientActivity.this, dialog));

                dialog.show();
            }
        });

        // Each gradient button shows only its own marker and points selectedIndex at its slot. For
        // example, gradientButton3 sets index 2, so the next picker colour goes to colors[2].
        gradientButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorButton1.setVisibility(View.VISIBLE);
                colorButton2.setVisibility(View.GONE);
                colorButton3.setVisibility(View.GONE);
                colorButton4.setVisibility(View.GONE);
                selectedIndex=0;
            }
        });

        gradientButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorButton2.setVisibility(View.VISIBLE);
                colorButton4.setVisibility(View.GONE);
                colorButton3.setVisibility(View.GONE);
                colorButton1.setVisibility(View.GONE);
                selectedIndex=1;
            }
        });


        gradientButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorButton3.setVisibility(View.VISIBLE);
                colorButton2.setVisibility(View.GONE);
                colorButton1.setVisibility(View.GONE);
                colorButton4.setVisibility(View.GONE);
                selectedIndex=2;
            }
        });

        gradientButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorButton4.setVisibility(View.VISIBLE);
                colorButton2.setVisibility(View.GONE);
                colorButton3.setVisibility(View.GONE);
                colorButton1.setVisibility(View.GONE);
                selectedIndex=3;
            }
        });



        // This fires on every picker change. For example, with selectedIndex 2 and red chosen,
        // colors[2] becomes red, "gradient_color3" and "key_type" "GRADIENT_COLOR3" are saved, and
        // gradientButton3 turns red. If selectedIndex is outside 0 to 3, nothing is stored and
        // only the preview is redrawn.
        colorPicker.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                Log.i("onCreate", "onCreate: "+selectedIndex);
                switch (selectedIndex){
                    case 0:
                        colors[0]=selectedColor;
                        prefs.editor.putInt("gradient_color1", selectedColor);
                        prefs.editor.apply();
                        prefs.editor.putString("key_type", "GRADIENT_COLOR1");
                        prefs.editor.apply();
                        gradientButton1.setBackgroundColor(selectedColor);
                        break;
                    case 1:

                        colors[1]=selectedColor;
                        prefs.editor.putInt("gradient_color2", selectedColor);
                        prefs.editor.apply();
                        prefs.editor.putString("key_type", "GRADIENT_COLOR2");
                        prefs.editor.apply();
                        gradientButton2.setBackgroundColor(selectedColor);
                        break;
                    case 2:

                        colors[2]=selectedColor;
                        prefs.editor.putInt("gradient_color3", selectedColor);
                        prefs.editor.apply();
                        prefs.editor.putString("key_type", "GRADIENT_COLOR3");
                        prefs.editor.apply();
                        gradientButton3.setBackgroundColor(selectedColor);
                        break;
                    case 3:

                        colors[3]=selectedColor;
                        prefs.editor.putInt("gradient_color4", selectedColor);
                        prefs.editor.apply();
                        prefs.editor.putString("key_type", "GRADIENT_COLOR4");
                        prefs.editor.apply();
                        gradientButton4.setBackgroundColor(selectedColor);
                        break;
                }
                // The gradient type is read from the preferences on every change rather than
                // cached. A type saved elsewhere while the screen is open is therefore picked up
                // on the next colour change.
                setPreviewBackground(prefs.getKeyGradient(), colors);
            }
        });
     }
     /**
      * Maps gradientType 0 to vertical linear, 1 to right-to-left linear, 2 to radial with a 300
      * px radius and 3 to sweep. The colours run in array order. Any other type leaves resource
      * null, so the preview's background is cleared.
      */
     public void setPreviewBackground(int gradientType,int  color[]) {
        GradientDrawable resource = null;
        switch (gradientType) {
            case 0:
                resource = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        color);
                break;
            case 1:
                resource = new GradientDrawable(
                        GradientDrawable.Orientation.RIGHT_LEFT,
                        color);
                break;
            case 2:
                resource = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        color);
                resource.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                resource.setGradientRadius(300);
                resource.setCornerRadius(0f);
                break;
            case 3:
                resource = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        color);
                resource.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                resource.setGradientRadius(300);
                resource.setCornerRadius(0f);
                break;
        }
        previewLayout.setBackground(resource);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
