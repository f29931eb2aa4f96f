/*
 * Forwards every click to the home activity's handleHomeButtonClick; the clicked view is not
 * passed on.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class HomeButtonListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeButtonListener(HomeActivity a){
        activity = a;
    }
    public void onClick(View view) {

        activity.handleHomeButtonClick();
    }
}
