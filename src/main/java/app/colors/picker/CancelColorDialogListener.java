package app.colors.picker;

import android.view.View;

import ui.compat.app.AppDialog;

public class CancelColorDialogListener implements View.OnClickListener {

    public final AppDialog dialog;

    /**
     * The holder is not kept. Cancel only closes the dialog, and colors stored while picking stay
     * stored.
     */
    public CancelColorDialogListener(FrameColorHolder holder, AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
