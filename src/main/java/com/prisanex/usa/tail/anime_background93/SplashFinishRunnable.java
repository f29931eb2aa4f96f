/*
 * Runnable that starts FirstActivity from the splash screen and then finishes the splash activity,
 * so back does not return to it.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;

class SplashFinishRunnable implements Runnable {
	final SplashActivity activity;

	SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
  	  }

    @Override
    public void run() {
          activity.startActivity(new Intent(activity,FirstActivity.class));
           activity.finish();
    }
 }
