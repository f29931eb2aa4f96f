package com.prisanex.usa.tail.anime_background93;

import android.content.DialogInterface;

import java.util.List;

class PermissionRequestDialogListener implements DialogInterface.OnClickListener{

    final HomeActivity activity;
    final List items;

    PermissionRequestDialogListener(HomeActivity a, List l){
        activity = a;
        items = l;
    }

    public void onClick(DialogInterface dialog, int which) {

        // Request code 3 comes back in the permission result callback; toArray throws
        // ArrayStoreException if items holds non-strings.
        activity.requestPermissions( (String[])items.toArray(new String[items.size()]), 3);
    }
}
