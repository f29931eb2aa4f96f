/*
 * Dialog button handler that closes the dialog, then starts a generic view intent for
 * AppUtils.playStoreUrl, leaving the system to pick the app that handles that address.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ViewUrlDialogListener implements DialogInterface.OnClickListener{

    final FirstActivity activity;

    ViewUrlDialogListener(FirstActivity a){
        activity = a;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.playStoreUrl));
        activity.startActivity(intent);
    }
}
