/*
 * Click handler that opens one fixed page address via the activity's openUrl, the same one the
 * other Facebook listeners pass.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class FirstFacebookShareListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstFacebookShareListener(FirstActivity a){
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.openUrl("https://www.facebook.com/example-page");

    }
}
