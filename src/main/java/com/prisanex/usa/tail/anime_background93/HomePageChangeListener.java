/*
 * Keeps the home activity in step with its pager: a page selection is forwarded to the activity
 * and shown as a counter, while scrolling records the current position.
 */
package com.prisanex.usa.tail.anime_background93;

import android.support.v4.view.ViewPager;
import android.util.Log;

class HomePageChangeListener implements ViewPager.OnPageChangeListener{

    final HomeActivity activity;

    HomePageChangeListener(HomeActivity a){
        activity = a;
    }

    public void onPageSelected(int i) {
        activity.handlePageSelected(i);
        // The counter is one-based: selecting index 0 of 12 items shows "1 of 12".
        activity.pageCounterText.setText(""+ (i+1)+" of "+activity.items.size());
    }

    public void onPageScrolled(int i, float v, int i1) {
        // During a drag this is the index of the first page currently shown, so it can lag the
        // page being scrolled towards.
        activity.currentPosition =i;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
    }

    public void onPageScrollStateChanged(int i) {

    }

}
