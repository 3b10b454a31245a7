/*
 * Configures an AlertDialog builder whose title and Yes action depend on AdConfig's dialog mode.
 * In mode 1 it is a download prompt whose Yes opens the store URL; otherwise it is an exit prompt.
 * Callers still have to create and show the dialog.
 */
package com.melrenex.maskungfu.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ppwdplib.atools.AdConfig;

public class ExitDialog extends AlertDialog.Builder {
    public ExitDialog(Context context) {
        super(context);

        // The context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) context;
        if (AdConfig.getDialogMode() == 1)
            setTitle("Download game");
        else
            setTitle("Exit game");

        setMessage(AdConfig.getDialogMessage());
        setCancelable(true);
        setPositiveButton("Yes", new PositiveClickListener(this, activity));

        setNegativeButton("No", new NegativeClickListener(this));
    }

    /**
     * Opens AdConfig's store URL with an ACTION_VIEW intent. Any exception, such as no app being
     * able to handle the link, is swallowed.
     */
    public static void openStoreLink(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(AdConfig.getStoreUrl()));
            activity.startActivity(i);
        } catch (Exception ex) {
        }
    }
}
