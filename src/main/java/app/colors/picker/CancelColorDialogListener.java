/*
 * Closes the frame color picker dialog when its button is clicked, leaving every stored color
 * preference exactly as it was.
 */
package app.colors.picker;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class CancelColorDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelColorDialogListener(FrameColorHolder holder, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
