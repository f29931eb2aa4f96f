/*
 * Dialog button handler that asks the system for every permission named in the list it was given,
 * whichever button was pressed, using the home activity's shared request code.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener{

    final HomeActivity activity;
    /**
     * Kept by reference and turned into an array on each click, so the list's contents at click
     * time are what gets requested.
     */
    final List<String> items;

    PermissionRequestDialogListener(HomeActivity a, List<String> l){
        activity = a;
        items = l;
    }

    public void onClick(DialogInterface dialog, int which) {

        // The request code comes back in the permission result callback.
        activity.requestPermissions(items.toArray(new String[items.size()]),
                HomeActivity.PERMISSION_REQUEST_CODE);
    }
}
