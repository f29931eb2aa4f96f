/*
 * Click handler that opens a fixed store-listing address through the activity's openUrl, ignoring
 * which view was clicked.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class PlayStoreLinkListener2 implements View.OnClickListener {

    final FirstActivity activity;

    PlayStoreLinkListener2(FirstActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://play.google.com/store/apps/details?id=com.prisanex.usa.tail.anime_background93");
    }
}
