/*
 * Dialog click handler that keeps no reference to the MainActivity it receives and does nothing on
 * any button press.
 */
package app.listeners;

import android.content.DialogInterface;

import tools.app.notificationchanger.activities.MainActivity;

public class MainDismissListener implements DialogInterface.OnClickListener {

    public MainDismissListener(MainActivity activity){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
