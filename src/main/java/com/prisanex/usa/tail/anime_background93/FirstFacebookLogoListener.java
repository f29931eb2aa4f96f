/*
 * Click handler that sends one fixed page address to the activity's openUrl, whichever view
 * triggered the click.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class FirstFacebookLogoListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstFacebookLogoListener(FirstActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("https://www.facebook.com/example-page");
    }
}
