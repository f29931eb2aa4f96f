/*
 * Forwards every click on its view to the activity's handleButtonClick, without looking at which
 * view was clicked.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class FirstActivityButtonListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityButtonListener(FirstActivity a){
        activity = a;
    }

    public void onClick(View v) {
        activity.handleButtonClick();
    }

}
