/*
 * Handles the dialog's Yes button. In dialog mode 1 it first opens the store link; in every mode
 * it then clears AdFlags.shown and dismisses the dialog.
 */
package com.melrenex.maskungfu.ads;

import android.app.Activity;
import android.content.DialogInterface;

import com.ppwdplib.atools.AdConfig;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final ExitDialog dialog;
    private final Activity activity;

    PositiveClickListener(ExitDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AdConfig.getDialogMode() == 1) {
            ExitDialog.openStoreLink(activity);
        }
        AdFlags.shown = false;
        // Dismisses the DialogInterface passed to onClick, which shadows the stored field.
        dialog.dismiss();
    }
}
