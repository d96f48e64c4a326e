/*
 * A service that keeps a status bar overlay in sync with saved preferences. On Android O and later
 * it runs in the foreground with a minimum-importance ongoing notification. Each start command
 * reads the overlay type, removes any overlay already shown and, if the enable switch is on, posts
 * a StatusBarSetupTask. hideOverlay and stopServiceIfDisabled end the foreground state and stop
 * the service once the switch is off.
 */
package tools.app.notificationchanger.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.colors.picker.ColorPrefs;
import app.statusbar.render.StatusBarSetupTask;

import tools.app.notificationchanger.R;

public class StatusBarServices extends Service {

    public Point screenSize;
    public String channelId = "my_channel";

    public CharSequence channelName = "Channel name";

    public ColorPrefs prefs;
    public int notificationId = 999;
    public Notification notification;
    public NotificationManager notificationManager;

    public RelativeLayout overlayLayout;
    public WindowManager windowManager;
    public ImageView floatingIcon;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Guards hideOverlay so removeView runs only once per shown overlay and never on a layout that
     * was never attached.
     */
    public boolean overlayShown = false;

    public Context context;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public StatusBarServices() {
        this.screenSize = new Point();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        prefs = new ColorPrefs(this);
        // Notification channels and foreground services with a channel exist only from API 26, so
        // older devices run this as a plain background service with no notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);

            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            notification = new Notification.Builder(this, channelId)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();

            // Must follow channel creation, since the notification names channelId and fails to
            // post if that channel is missing.
            startForeground(notificationId, notification);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Reads the static preferences set by the ColorPrefs built in onCreate, which Android
            // always runs before onStartCommand; the default "FRAME" applies when nothing is
            // stored.
            String action = ColorPrefs.prefs.getString("key_type", "FRAME");
            Log.i("action", "action: " + action);
            // A stored empty string skips both hiding the old overlay and creating a new one.
            if (action != null && !action.isEmpty()) {
                // The previous overlay is removed before any new one is scheduled, so repeated
                // starts do not stack views.
                if (overlayShown) {
                    Log.i("action", "initView: " + overlayShown);
                    hideOverlay();
                }

                if (prefs.isSwitchEnabled()) {
                    Handler handler = new Handler();
                    // Runs the setup task 10 ms later on the main looper, after this call has
                    // returned.
                    handler.postDelayed(new StatusBarSetupTask(this, action), 10);
                }
            }
        }
        // Uses the base Service return value for the restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    public final void hideOverlay() {
        // Does nothing unless an overlay is marked shown and both window manager and layout are
        // set.
        if (overlayShown && windowManager != null && overlayLayout != null) {
            windowManager.removeView(overlayLayout);
            stopServiceIfDisabled();
            overlayShown = false;
        }
    }

    public final void stopServiceIfDisabled() {
        // Stops only when the enable switch is off, so hiding an overlay while the switch is on
        // keeps the service alive.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !prefs.isSwitchEnabled()) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            // DETACH leaves the notification to be removed explicitly by the cancel call below.
            stopForeground(STOP_FOREGROUND_DETACH);
            NotificationManager systemService =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (systemService != null) {
                systemService.cancel(notificationId);
            }
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            // Cancels by the same id passed to startForeground, removing the ongoing notification.
            notificationManager.cancel(notificationId);
            stopForeground(true);
        }
    }
}
