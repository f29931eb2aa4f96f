/*
 * Click handler that opens one fixed page address via the activity's openUrl; the view argument is
 * ignored, so any view can share it.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class FirstFacebookLinkListener implements View.OnClickListener {

            final FirstActivity activity;

    FirstFacebookLinkListener(FirstActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://www.facebook.com/example-page");
    }
}
