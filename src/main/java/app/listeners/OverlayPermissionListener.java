/*
 * Dialog button handler that opens the system screen where the user can allow this app to draw
 * over other apps.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import tools.app.notificationchanger.activities.MainActivity;

public class OverlayPermissionListener implements DialogInterface.OnClickListener{
    public final MainActivity activity;

    public OverlayPermissionListener(MainActivity activity){
            this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: URI narrows the settings screen to this app, and requestCode lets
        // MainActivity recognise the result when the user returns.
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.context.getPackageName()))
                , activity.requestCode);
    }
}
