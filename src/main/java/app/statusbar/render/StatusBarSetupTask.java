/*
 * Builds a strip-shaped window overlay as wide as the display and as tall as the system status
 * bar, then adds it through the WindowManager. The type string picks its look: a solid color, a
 * four-color gradient, a tinted frame image, a style image or an animated GIF loaded from the
 * app's assets. The task shares state with StatusBarServices by writing its windowManager,
 * overlayLayout, floatingIcon, screenSize, layoutParams and overlayShown fields. It reads settings
 * from the service's prefs and from ColorPrefs.prefs. When the enable switch is off, the branch
 * hides the overlay and calls the service's stop check instead of styling.
 */
package app.statusbar.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import app.colors.picker.ColorPrefs;

import tools.app.notificationchanger.Services.StatusBarServices;

public class StatusBarSetupTask implements Runnable {
    public final String type;
    public final StatusBarServices service;

    public StatusBarSetupTask(StatusBarServices service, String type) {
        this.service = service;
        this.type = type;
    }

    public final void run() {
        // A new layout and icon view are created on every run, so each run builds a fresh overlay.
        // One that an earlier run showed since the last start command is removed first.
        service.hideOverlay();
        service.windowManager = (WindowManager) service.context.getSystemService(Context.WINDOW_SERVICE);
        service.overlayLayout = new RelativeLayout(service.context);
        service.floatingIcon = new ImageView(service.context);
        // FIT_XY stretches the image to fill the whole strip without keeping its aspect ratio.
        service.floatingIcon.setScaleType(ImageView.ScaleType.FIT_XY);

        // A type that matches no case leaves the layout with no background and no icon.
        switch (type) {
            case "COLOR_CODE":
                if (!service.prefs.isSwitchEnabled()) {
                    service.hideOverlay();
                    service.stopServiceIfDisabled();
                    break;
                } else {
                    // A color-code overlay gets only a background color and no icon view, and it
                    // falls back to blue when no color is stored.
                    service.overlayLayout.setBackgroundColor(ColorPrefs.prefs.getInt("key_color", Color.BLUE));
                    break;
                }
            case "GRADIENT_STYLE":
                GradientDrawable gd = null;
                if (service.prefs.isSwitchEnabled()) {
                    int swatchId = service.prefs.getKeyGradient();
                    // The four stored gradient colors are used in this order, from the first color
                    // at the gradient's start to the fourth at its end.
                    int[] colors = new int[]{service.prefs.getGradientColor1(), service.prefs.getGradientColor2(), service.prefs.getGradientColor3(), service.prefs.getGradientColor4()};
                    // Ids 0 and 1 give linear gradients running top to bottom and right to left, 2
                    // gives a radial gradient of radius 300 px, and 3 gives a sweep gradient. For
                    // any other id gd stays null, so setBackground clears the background.
                    switch (swatchId) {
                        case 0:
                            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                            break;
                        case 1:
                            gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                            break;
                        case 2:
                            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                            gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                            gd.setGradientRadius(300f);
                            gd.setCornerRadius(0f);
                            break;
                        case 3:
                            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                            gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                            gd.setGradientRadius(300f);
                            gd.setCornerRadius(0f);
                            break;
                    }
                    service.overlayLayout.setBackground(gd);
                    service.overlayLayout.addView(service.floatingIcon);
                } else {
                    service.hideOverlay();
                    service.stopServiceIfDisabled();
                }
                break;
            case "FRAME":
                Log.i("action", "setStatusBArType: " + service.overlayShown);
                if (!service.prefs.isSwitchEnabled()) {
                    service.hideOverlay();
                    service.stopServiceIfDisabled();
                } else {
                    Glide.with(service.context).load(Uri.parse("file:///android_asset/" + ColorPrefs.prefs.getString("key_frm_image", "") + ".png")).into(service.floatingIcon);
                    service.overlayLayout.setBackgroundColor(service.prefs.getKeyFrameBackground());
                    service.floatingIcon.setColorFilter(service.prefs.getKeyFrameColor());
                    service.overlayLayout.addView(service.floatingIcon);
                }
                break;
            case "STYLE":
                if (!service.prefs.isSwitchEnabled()) {
                    service.hideOverlay();
                    service.stopServiceIfDisabled();
                } else {
                    Glide.with(service.context).load(Uri.parse("file:///android_asset/" + ColorPrefs.prefs.getString("key_style", "") + ".png")).into(service.floatingIcon);
                    service.overlayLayout.addView(service.floatingIcon);
                }
                break;
            case "GIF":
                if (!service.prefs.isSwitchEnabled()) {
                    service.hideOverlay();
                    service.stopServiceIfDisabled();
                } else {
                    // This case loads a ".gif" asset, which Glide plays as an animation in the
                    // icon view.
                    Glide.with(service.context).load(Uri.parse("file:///android_asset/" + ColorPrefs.prefs.getString("key_gif", "") + ".gif")).into(service.floatingIcon);
                    service.overlayLayout.addView(service.floatingIcon);
                }
                break;
        }

        // Fills the service's screenSize point, and only its x value is used below as the overlay
        // width.
        service.windowManager.getDefaultDisplay().getSize(service.screenSize);

        int overlayType;
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows, so
        // TYPE_SYSTEM_ALERT is kept only for older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overlayType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            overlayType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        int winFlag = 0;
        int navFlag = 0;
        // The translucent status and navigation flags exist only from KitKat, so older releases
        // keep both values at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            winFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            navFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        }

        int screenWidth = service.screenSize.x;
        int screenHeight;

        // Overlay height equals the system status bar height
        int identifier = service.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system has no status_bar_height resource, the identifier is 0 and the overlay
        // height becomes 0.
        screenHeight = identifier > 0 ? service.context.getResources().getDimensionPixelSize(identifier) : 0;

        // Not-focusable, not-touch-modal and not-touchable flags let every touch pass through to
        // the apps beneath, and TRANSLUCENT pixel format lets transparent parts of the image or
        // gradient show through.
        service.layoutParams = new WindowManager.LayoutParams(screenWidth,
                screenHeight, overlayType,
                winFlag | navFlag |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);

        service.layoutParams.gravity = Gravity.TOP;
        // On Android P and later, short-edges cutout mode lets the top-gravity strip extend into a
        // notch area instead of being pushed below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            service.layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        Log.i("action", "addView: " + service.overlayShown);
        service.windowManager.addView(service.overlayLayout, service.layoutParams);
        // Set only after addView succeeds, so the service's hide logic can tell whether a window
        // is attached.
        service.overlayShown = true;
    }
}
