/*
 * Robolectric tests of the first screen. Each test gets a fresh FirstActivity, clicks a view by id
 * and reads the intent that the click started from the activity's shadow. They check where the
 * start and home buttons go and that both finish the screen. They also check that every link opens
 * its URL while the screen stays, and what each button of the Back dialog does.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * A field initializer, and JUnit makes a new instance per test, so each test gets its own
     * created and resumed activity.
     */
    private final FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // latest click started; it returns null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensTheMenuAndCloses() {
        assertEquals(SecondActivity.class.getName(), click(R.id.btnStart).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonOpensTheViewerWithoutCategory() {
        Intent intent = click(R.id.btnHome);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("patternkey"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenTheirPages() {
        // All six page links share one URL, so they are checked in one loop.
        int[] pageLinks = { R.id.btnFacebookLogo, R.id.btnFacebookLike, R.id.btnFacebookShare,
                R.id.btnFacebookPage, R.id.btnFacebookLink, R.id.txtFacebookFooter };
        for (int id : pageLinks) {
            Intent intent = click(id);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://www.facebook.com/example-page", intent.getDataString());
        }
        assertEquals(AppUtils.playStoreUrl, click(R.id.btnPlayStore).getDataString());
        assertEquals(AppUtils.shareText, click(R.id.btnConfiguredUrl).getDataString());
        assertFalse(activity.isFinishing());
    }

    /** Presses Back, then the dialog's button, and returns the dialog. */
    private AlertDialog backDialog(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper lets the dialog's dismissal and any posted work finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backDialogExitCloses() {
        assertFalse(backDialog(DialogInterface.BUTTON_POSITIVE).isShowing());
        assertTrue(activity.isFinishing());
        // Exit finishes the screen without starting anything, which the null next intent confirms.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backDialogRateOpensTheStoreListing() {
        assertFalse(backDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertEquals(AppUtils.playStoreUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        // Rate us opens the listing but leaves this screen open.
        assertFalse(activity.isFinishing());
    }
}
