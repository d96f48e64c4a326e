/*
 * Lets the user pick one status-bar colour and hands it to StatusBarServices. On creation it shows
 * a banner ad, seeds the picker and preview card from the saved "key_color", and at once stores
 * that colour with "key_type" set to "COLOR_CODE". The picker's change and select listeners write
 * each new colour back to ColorPrefs and recolour the preview, so the saved colour follows the
 * picker live. The apply button starts the service only when the switch stored in ColorPrefs is
 * on. Otherwise it shows a message whose button closes the screen.
 */
package tools.app.notificationchanger.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import app.colors.picker.ColorPrefs;

import tools.app.notificationchanger.R;
import tools.app.notificationchanger.Services.StatusBarServices;

public class ColorActivity extends Activity {
    public Context context;
    public ColorPrefs prefs;
    public ColorPickerView colorPickerView;
    public Button applyButton;
    public CardView previewCard;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        context = this;

        // A banner ad view 50 dp high is added to the layout's banner container and loaded at
        // once. onDestroy releases it.
        adView = new AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();

        prefs = new ColorPrefs(context);
        colorPickerView = (ColorPickerView) findViewById(R.id.color_picker_view);
        AlphaSlider alphaSlider = (AlphaSlider) findViewById(R.id.v_alpha_slider);
        LightnessSlider lightnessSlider = (LightnessSlider) findViewById(R.id.v_lightness_slider);
        applyButton = (Button) findViewById(R.id.btn_apply);
        previewCard = (CardView) findViewById(R.id.layout_preview);

        // The picker and the preview start from the saved colour, blue when "key_color" has never
        // been written.
        colorPickerView.setSelectedColor(ColorPrefs.prefs.getInt("key_color", Color.BLUE));
        previewCard.setCardBackgroundColor(colorPickerView.getSelectedColor());

        // Writing the colour and type back here means that just opening this screen switches the
        // stored mode to a plain colour, even if apply is never pressed.
        prefs.setKeyColor(colorPickerView.getSelectedColor());
        prefs.editor.putString("key_type", "COLOR_CODE");
        prefs.editor.apply();

        colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int selectedColor) {
                colorPickerView.setSelectedColor(selectedColor);
                // Every change is saved, not only a final selection, so "key_color" always matches
                // the colour the picker shows.
                prefs.editor.putInt("key_color", selectedColor);
                prefs.editor.apply();
                previewCard.setCardBackgroundColor(selectedColor);
            }
        });
       colorPickerView.addOnColorSelectedListener(new OnColorSelectedListener() {
           @Override
           public void onColorSelected(int selectedColor) {
               // A selection also rewrites "key_type" to "COLOR_CODE", so the mode is a plain
               // colour again even if it was changed after onCreate ran.
               prefs.editor.putInt("key_color", selectedColor);
               prefs.editor.apply();
               prefs.editor.putString("key_type", "COLOR_CODE");
               prefs.editor.apply();
               previewCard.setCardBackgroundColor(selectedColor);
               colorPickerView.setSelectedColor(selectedColor);
           }
       });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(context, StatusBarServices.class);
                // The service is started only when the switch stored in ColorPrefs is on. The
                // colour and type are rewritten first, so the service starts with the picker's
                // current colour.
                if (prefs.isSwitchEnabled()) {
                    prefs.setKeyColor(colorPickerView.getSelectedColor());
                    prefs.editor.putString("key_type", "COLOR_CODE");
                    prefs.editor.apply();
                    // From API 26 the platform call is used directly. Below that, ContextCompat
                    // falls back to an ordinary service start, and only that branch also closes
                    // this screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent);
                    }else {
                        ContextCompat.startForegroundService(context, intent);
                        finish();
                    }
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ColorActivity.this);
                    builder.setMessage(getString(R.string.alertSwitchOnMessage));
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // With the switch off, confirming the message closes this screen
                            // without starting anything.
                            finish();
                        }
                    });

                    builder.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The ad view is released before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

}
