/*
 * Robolectric tests of the viewer. Each opens it for its own category number, with Wi-Fi connected
 * and the WallpaperRecorder shadow installed. They check which asset folder is shown and counted,
 * and how Next and Previous stop at the ends. They check that saving offline only toasts, that
 * saving asks for storage, does nothing on denial and copies the exact bytes of the shown image
 * once granted, and that the wallpaper is the shown image. The last tests cover the back button
 * and the reload of the interstitial after a close. Images are compared by the colour of their
 * top-left pixel.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperRecorder.class)
public class HomeActivityTest {

    @Before
    public void connect() {
        // Each test starts online because the save and wallpaper handlers do nothing else offline;
        // the offline test turns the network off itself.
        TestNetworks.connect(true, false);
    }

    private static HomeActivity open(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("patternkey", category);
        // setup runs create, start and resume, so initViews and the first-page counter are in
        // place before the test reads them.
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static String counter(HomeActivity activity) {
        return activity.pageCounterText.getText().toString();
    }

    private static void click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets the pager's page change and any posted dialog work finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantStorage() {
        // With storage granted, checkPermissions runs the action at once instead of showing the
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The colour of the image that the category's asset folder holds under that name. */
    private static int colourOf(String path) throws Exception {
        // Reads pixel (0, 0) of the asset itself, so the tests need only the test images to differ
        // there, not to know their colours.
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path)).getPixel(0, 0);
    }

    /** The colour of the page that the pager shows first. */
    private static int shownColour(HomeActivity activity) {
        // The pager's first child holds page 0 in a freshly opened viewer, which is the only case
        // this helper is used for.
        ImageView shown = (ImageView) activity.viewPager.getChildAt(0).findViewById(R.id.imgTouchZoom);
        return ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void showsTheChosenCategory() throws Exception {
        HomeActivity activity = open(3);
        // Category 3 maps to category3, whose two files give the counter "1 of 2".
        assertEquals(Arrays.asList("image1.png", "image2.png"), activity.items);
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("1 of 2", counter(activity));
        assertEquals(colourOf("category3/image1.png"), shownColour(activity));
        // No category given: the first one, from loveimages/.
        assertEquals(colourOf("loveimages/image1.png"),
                shownColour(Robolectric.buildActivity(HomeActivity.class).setup().get()));
    }

    @Test
    public void nextAndPreviousStayWithinThePages() {
        // Two pages: the second Next is clamped at index 1, and two presses of Previous return to
        // 0 and stay there.
        HomeActivity activity = open(2);
        click(activity, R.id.btnNext);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, activity.currentPosition);
        assertEquals("2 of 2", counter(activity));
        click(activity, R.id.btnNext);
        assertEquals(1, activity.viewPager.getCurrentItem());
        click(activity, R.id.btnPrevious);
        click(activity, R.id.btnPrevious);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("1 of 2", counter(activity));
    }

    @Test
    public void saveOfflineOnlyTellsTheUser() {
        TestNetworks.connect(false, false);
        grantStorage();
        // Storage is granted, so only the network check can stop the save.
        HomeActivity activity = open(4);
        click(activity, R.id.imgBtnDownload);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void saveAsksForStorageThenSavesTheShownImage() throws Exception {
        HomeActivity activity = open(5);
        // Moving to page two makes the saved file category5_image2.png, which shows that the save
        // follows currentPosition and not page 0.
        click(activity, R.id.btnNext);
        click(activity, R.id.imgBtnDownload);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, request.requestedPermissions);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "category5_image2.png");
        // A denial first must leave no file; storage is then granted before the granted result, so
        // the save runs under the state the system would report.
        activity.onRequestPermissionsResult(3, request.requestedPermissions,
                new int[] { PackageManager.PERMISSION_DENIED });
        assertFalse(saved.exists());
        grantStorage();
        activity.onRequestPermissionsResult(3, request.requestedPermissions,
                new int[] { PackageManager.PERMISSION_GRANTED });
        assertArrayEquals(RuntimeEnvironment.getApplication().getAssets().open("category5/image2.png").readAllBytes(),
                Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void wallpaperIsTheShownImage() throws Exception {
        grantStorage();
        HomeActivity activity = open(6);
        // Again on page two, so the wallpaper has to come from currentPosition.
        click(activity, R.id.btnNext);
        click(activity, R.id.btnWallpaper);
        assertEquals(colourOf("category6/image2.png"), WallpaperRecorder.wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonLeavesTheViewer() {
        HomeActivity activity = open(7);
        click(activity, R.id.imgBtnBack_setting);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsLoadedAndReloadedWhenClosed() {
        HomeActivity activity = open(8);
        assertNotNull(activity.interstitialAd);
        AdRequest first = activity.adRequest;
        assertNotNull(first);
        // Calls the listener directly; a different AdRequest object afterwards shows that
        // loadInterstitialAd ran again.
        new HomeAdListener(activity).onAdClosed();
        assertNotSame(first, activity.adRequest);
    }
}
