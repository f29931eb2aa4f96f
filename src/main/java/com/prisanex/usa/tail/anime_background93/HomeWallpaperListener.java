/*
 * Click handler for the viewer's wallpaper button. It works like the save handler but ends in the
 * wallpaper methods: offline it only toasts and logs, and online it sets the shown image as the
 * wallpaper. From API 23 it first goes through the storage permission check.
 */
package com.prisanex.usa.tail.anime_background93;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class HomeWallpaperListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeWallpaperListener(HomeActivity a){
        activity = a;
    }
    public void onClick(View view) {

        if(AppUtils.isNetworkAvailable(activity)){
            // Runtime permissions exist only from API 23, so newer devices go through the check
            // first.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                activity.checkPermissionsAndSetWallpaper();
            }else{
                activity.setShownImageAsWallpaper();
            }
        }else{
            // When offline, nothing runs and only a short toast is shown.
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
