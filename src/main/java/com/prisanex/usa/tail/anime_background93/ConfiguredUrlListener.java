/*
 * Opens, through the activity's openUrl, whatever string AppUtils.shareText holds at the moment of
 * the click, so the target is read then rather than at construction.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class ConfiguredUrlListener implements View.OnClickListener {

    final FirstActivity activity;

    ConfiguredUrlListener(FirstActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl(AppUtils.shareText);
    }
}
