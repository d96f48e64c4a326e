/*
 * Handles the click on gradient option 2 of a GradientActivity dialog: it passes 2 and the
 * activity's current colors to setPreviewBackground, saves 2 through prefs.setKeyGradient, and
 * dismisses the dialog it was given.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import tools.app.notificationchanger.activities.GradientActivity;

public class GradientDialogOption2Listener implements View.OnClickListener {
    public final GradientActivity activity;
    public final Dialog dialog;

    public GradientDialogOption2Listener(GradientActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.setPreviewBackground(2, activity.colors);
        activity. prefs.setKeyGradient(2);
        dialog.dismiss();
    }
}
