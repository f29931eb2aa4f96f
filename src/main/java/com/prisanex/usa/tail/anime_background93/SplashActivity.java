/*
 * Launcher screen that shows its layout and posts one delayed task; when SPLASH_DELAY has passed,
 * that task moves on to the next screen.
 */
package com.prisanex.usa.tail.anime_background93;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * Launcher screen. It shows the app's title, and after SPLASH_DELAY SplashFinishRunnable opens
 * FirstActivity and closes this screen.
 */
public class SplashActivity extends AppCompatActivity {

	private static String TAG = SplashActivity.class.getSimpleName();
	/**
	 * In milliseconds; the start test idles the main looper for exactly this long to reach the
	 * next screen.
	 */
	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		Log.i(TAG, "onCreate");
		// Posted through a handler on the main looper, so the runnable runs on the UI thread.
		new Handler(Looper.getMainLooper()).postDelayed(new SplashFinishRunnable(this), SPLASH_DELAY);
	}
}
