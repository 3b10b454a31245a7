/*
 * Handles the dialog's No button: in dialog mode 1 it clears AdFlags.shown, and in every mode it
 * dismisses the dialog.
 */
package com.melrenex.maskungfu.ads;

import android.content.DialogInterface;

import com.ppwdplib.atools.AdConfig;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final ExitDialog dialog;

    NegativeClickListener(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AdConfig.getDialogMode() == 1)
            AdFlags.shown = false;
        // The onClick parameter shadows the field, so this dismisses the clicked DialogInterface.
        dialog.dismiss();
    }
}
