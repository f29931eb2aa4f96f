/*
 * Click handler that opens the settings screen on top of the category menu without finishing the
 * menu.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.view.View;

class SettingButtonListener implements View.OnClickListener {

    final SecondActivity activity;

    SettingButtonListener(SecondActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
