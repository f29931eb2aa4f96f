/*
 * Media scan completion callback that only logs, at verbose level, the scanned file path and the
 * content URI the scanner reports for it.
 */
package com.prisanex.usa.tail.anime_background93;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final HomeActivity activity;

    MediaScanListener(HomeActivity a){
        activity = a;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " +path + " was scanned successfully: " +uri);
    }
}
