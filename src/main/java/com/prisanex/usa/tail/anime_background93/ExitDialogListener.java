/*
 * Dialog button handler that dismisses the dialog and then finishes the activity behind it,
 * whichever button index is passed in.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener{

    final FirstActivity activity;

    ExitDialogListener(FirstActivity a){
        activity = a;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }

}
