/*
 * Robolectric tests of the settings screen, with a freshly set-up activity per test; they click
 * rows and read the intents started. They check the toolbar, the version text and the hidden
 * settings button, and that the promotion rows open either the store listing or the page. They
 * also check that review, more apps, email and share build the right intents, and that the back
 * button finishes the screen.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsToolbarAndVersion() {
        assertNotNull(activity.getSupportActionBar());
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBtnSetting).getVisibility());
    }

    @Test
    public void promoRowsOpenTheStoreListingAndThePage() {
        // Only the first promotion row goes to the store listing; the other four share the page
        // URL.
        assertEquals(AppUtils.playStoreUrl, click(R.id.linPhotoCreatorSettings).getDataString());
        int[] pageRows = { R.id.linPhotoEditorWigs, R.id.linPhotoCollageSettings,
                R.id.linFancyBlouseSettings, R.id.linMenHairStyleSettings };
        for (int id : pageRows) {
            assertEquals(AppUtils.facebookUrl, click(id).getDataString());
        }
    }

    @Test
    public void reviewMoreAppsShareAndBack() {
        assertEquals(AppUtils.playStoreUrl, click(R.id.relwritereview).getDataString());
        assertEquals(AppUtils.developerUrl, click(R.id.relMoreApps).getDataString());
        Intent email = click(R.id.relemailus);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // Only the mailto scheme is checked, not the address.
        assertEquals("mailto", email.getData().getScheme());
        Intent share = click(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must be the message, then two spaces, then the listing URL, with no leading
        // space, which also rules out an empty message.
        assertTrue(text.endsWith("  " + AppUtils.playStoreUrl) && !text.startsWith(" "));
        activity.findViewById(R.id.imgBtnBack_setting).performClick();
        assertTrue(activity.isFinishing());
    }
}
