/*
 * Robolectric tests of the category menu and of AppUtils.isNetworkAvailable; each starts with
 * Wi-Fi connected through TestNetworks. They check that the nine category rows open the viewer
 * with keys 1 to 9, and that the star and settings buttons open the store listing and the settings
 * screen. They also check that the banner shows online and is hidden offline, and that Back starts
 * FirstActivity and finishes. The last test checks which networks count as online.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void connect() {
        TestNetworks.connect(true, false);
    }

    private static Intent click(SecondActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryRowsOpenTheViewerWithTheirKey() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // The title must have visible text, and the viewer's save button is hidden on this screen.
        assertFalse(((TextView) activity.findViewById(R.id.txtTitleMain)).getText().toString().trim().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnDownload).getVisibility());
        int[] rows = { R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4,
                R.id.linCategory5, R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9 };
        for (int i = 0; i < rows.length; i++) {
            Intent intent = click(activity, rows[i]);
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            // Row i must carry key i + 1, the numbers the viewer turns into folder names; 0 as the
            // default makes a missing extra fail.
            assertEquals(i + 1, intent.getIntExtra("patternkey", 0));
        }
    }

    @Test
    public void starRatesAndSettingsButtonOpensSettings() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        // On this screen the view with the back-button id is the star, which opens the store
        // listing.
        Intent rate = click(activity, R.id.imgBtnBack_setting);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppUtils.playStoreUrl, rate.getDataString());
        assertEquals(SettingsActivity.class.getName(),
                click(activity, R.id.imgBtnSetting).getComponent().getClassName());
    }

    @Test
    public void bannerIsRequestedOnlineAndHiddenOffline() {
        SecondActivity online = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(View.VISIBLE, online.findViewById(R.id.linBannerAD).getVisibility());
        assertNotNull(online.interstitialAd);
        assertNotNull(online.adRequest);

        // The networks are switched before a second activity is built, because the banner's
        // visibility is decided when the menu is created.
        TestNetworks.connect(false, false);
        SecondActivity offline = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(View.GONE, offline.findViewById(R.id.linBannerAD).getVisibility());
    }

    @Test
    public void backReopensFirstActivity() {
        SecondActivity activity = Robolectric.setupActivity(SecondActivity.class);
        activity.onBackPressed();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAConnectedWifiOrMobileNetworkCounts() {
        // Mobile alone is enough, neither connected is not, and a connected Ethernet network still
        // does not count.
        TestNetworks.connect(false, true);
        assertTrue(AppUtils.isNetworkAvailable(context));
        TestNetworks.connect(false, false);
        assertFalse(AppUtils.isNetworkAvailable(context));
        TestNetworks.put(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
        assertFalse(AppUtils.isNetworkAvailable(context));
    }
}
