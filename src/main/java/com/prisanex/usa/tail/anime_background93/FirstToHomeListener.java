/*
 * Click handler that starts HomeActivity and then finishes the current activity, so pressing back
 * from the home screen does not come back here.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.view.View;

class FirstToHomeListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstToHomeListener(FirstActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
