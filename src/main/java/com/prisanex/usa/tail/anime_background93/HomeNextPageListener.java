/*
 * Moves the pager to whatever index getPageIndex returns for a step of +1, with an animated scroll
 * because of the true flag.
 */
package com.prisanex.usa.tail.anime_background93;

import android.view.View;

class HomeNextPageListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeNextPageListener(HomeActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(activity.getPageIndex(1), true);
    }
}
