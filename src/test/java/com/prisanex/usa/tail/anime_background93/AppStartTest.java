/*
 * Robolectric test that follows the real launch path instead of naming the screens. It asks the
 * package manager for the launch intent and builds that activity. It then advances the main looper
 * by the splash delay so the posted task runs, and builds whatever activity was started next.
 * Finally it checks that the splash screen finished and that the next screen is FirstActivity.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README's start command): starts the launcher activity that the manifest names,
 * lets the splash delay pass, opens the screen that it started and prints each screen's class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher is taken from the manifest, so a change of launcher activity is covered
        // without editing the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + splash.getClass().getName());

        // idleFor runs only tasks that fall due within the given time; using the constant keeps
        // the test correct if the delay changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity first = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Then: " + first.getClass().getName());

        // The splash screen must have finished itself, or Back would return to it.
        assertTrue(splash.isFinishing());
        assertEquals(FirstActivity.class, first.getClass());
    }
}
