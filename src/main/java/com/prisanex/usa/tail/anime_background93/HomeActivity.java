/*
 * Pages through the image files of one asset folder and either copies the shown one to storage or
 * applies it as the wallpaper. initViews picks the folder from the "patternkey" extra, lists its
 * files into items and hands them to the pager. The page-change listener keeps currentPosition and
 * the counter in step with the pager, and the next, previous, save, wallpaper and back buttons
 * call back into this class. Save and wallpaper both pass through checkPermissions, which records
 * the choice in forWallpaper. doRequestedAction reads that choice, whether it runs at once or
 * later from onRequestPermissionsResult. An interstitial ad is created and loaded in onCreate
 * before the views are set up.
 */
package com.prisanex.usa.tail.anime_background93;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Image viewer. It shows the images of the category given as "patternkey" (1 when absent) from
 * assets, one a page, and saves the shown image or sets it as the wallpaper.
 */
public class HomeActivity extends AppCompatActivity {

	static String TAG = HomeActivity.class.getSimpleName();
	/**
	 * Put in front of every log message from the viewer and its listeners, so their lines share
	 * one tag and one prefix.
	 */
	static String LOG_PREFIX = "Viewer: ";
	/** PermissionRequestDialogListener asks with this code. */
	static final int PERMISSION_REQUEST_CODE = 3;

	ViewPager viewPager;
	TextView pageCounterText;
	/**
	 * File names only, in the order the asset manager lists them; folder is kept apart and joined
	 * back on whenever a file is opened or saved.
	 */
	ArrayList<String> items = new ArrayList<>();
	/** The page that the save and wallpaper actions act on. */
	int currentPosition;
	/**
	 * Asset folder for the category: loveimages for category 1, otherwise "category" plus the
	 * number, so 3 gives category3.
	 */
	private String folder;
	/** Whether the permission check was asked for the wallpaper rather than the save. */
	private boolean forWallpaper;
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	/** The page step pages away from the current one, kept within the pages. */
	int getPageIndex(int step) {
		// With 2 pages, step +1 on page 1 gives min(1, 2) = 1, so Next stays put, and step -1 on
		// page 0 gives max(0, -1) = 0; with no items, size-1 is -1 and max still clamps to 0.
		return Math.max(0, Math.min(items.size() - 1, viewPager.getCurrentItem() + step));
	}

	void handlePageSelected(int position) {
		// Only the number is recorded; save and wallpaper stay on the shown image because
		// openShownImage reads currentPosition and not the pager.
		currentPosition = position;
	}

	void checkPermissionsAndSave() {
		checkPermissions(false);
	}

	void checkPermissionsAndSetWallpaper() {
		checkPermissions(true);
	}

	/**
	 * Runs the action when writing to external storage is granted, else shows a dialog whose button
	 * asks for the missing permission; onRequestPermissionsResult then runs the action.
	 */
	private void checkPermissions(boolean wallpaper) {
		// Stored before the check because the permission result arrives later in a separate
		// callback that has no other way to tell which action was asked for; a second request
		// before the first answer overwrites it, so the last one wins.
		forWallpaper = wallpaper;
		String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			doRequestedAction();
		} else {
			// Only the dialog's positive button leads to the system request; if the dialog is
			// dismissed, neither action runs.
			new AlertDialog.Builder(this)
					.setTitle("Permission needed")
					.setMessage("Allow storage access to save images and set wallpapers.")
					.setPositiveButton("Allow",
							new PermissionRequestDialogListener(this, Collections.singletonList(permission)))
					.show();
		}
	}

	private void doRequestedAction() {
		if (forWallpaper) {
			setShownImageAsWallpaper();
		} else {
			saveShownImage();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results for other request codes are left to the superclass.
		if (requestCode != PERMISSION_REQUEST_CODE) {
			return;
		}
		// An empty results array counts as denied; otherwise every entry must be granted, so
		// {GRANTED, DENIED} ends false.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		// On a denial nothing runs and nothing is shown; the user has to press the button again.
		if (granted) {
			doRequestedAction();
		}
	}

	private InputStream openShownImage() throws IOException {
		// Joins folder and file name, for example category5/image2.png for the second page of
		// category 5.
		return getAssets().open(folder + "/" + items.get(currentPosition));
	}

	/**
	 * Saves the shown image into the device's pictures folder and has it media-scanned.
	 */
	void saveShownImage() {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The result of mkdirs is ignored; if the folder still cannot be made, the
		// FileOutputStream below fails and the IOException path reports it.
		dir.mkdirs();
		// The folder prefix keeps files with the same name from different categories apart, for
		// example category5_image2.png.
		File file = new File(dir, folder + "_" + items.get(currentPosition));
		// try-with-resources closes both streams even when the copy fails; on failure the return
		// skips the media scan and the success toast, and a partly written file may remain.
		try (InputStream in = openShownImage(); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks; read returns -1 at the end of the asset, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			Log.e(TAG, LOG_PREFIX + "save failed " + e);
			Toast.makeText(this, "The image could not be saved", Toast.LENGTH_SHORT).show();
			return;
		}
		// The scan starts only after both streams have closed, so the media store sees the
		// complete file.
		MediaScannerConnection.scanFile(this, new String[] { file.getAbsolutePath() }, null,
				new MediaScanListener(this));
		Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Sets the shown image as the wallpaper.
	 */
	void setShownImageAsWallpaper() {
		try (InputStream in = openShownImage()) {
			// setStream reads the asset stream itself, so setting the wallpaper needs no copy in
			// storage.
			WallpaperManager.getInstance(this).setStream(in);
			Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Log.e(TAG, LOG_PREFIX + "wallpaper failed " + e);
			Toast.makeText(this, "The wallpaper could not be set", Toast.LENGTH_SHORT).show();
		}
	}

	/** The back button leaves the viewer the way Back does. */
	void handleHomeButtonClick() {
		// Goes through onBackPressed rather than finish, so the button gets the same Back handling
		// as the system key.
		onBackPressed();
	}

	/** Loads a fresh interstitial, as SecondActivity.loadInterstitialAd does. */
	void loadInterstitialAd() {
		// A new AdRequest is built on every call; the tests check that a reload after the ad
		// closes replaces this field.
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	private void initViews() {
		// A missing extra defaults to 1, so a start with no category, as from FirstActivity's home
		// button, shows loveimages.
		int category = getIntent().getIntExtra("patternkey", 1);
		folder = category == 1 ? "loveimages" : "category" + category;
		try {
			// If the listing fails, items stays empty and the failure is only logged, so the pager
			// then has no pages.
			items.addAll(Arrays.asList(getAssets().list(folder)));
		} catch (IOException e) {
			Log.e(TAG, LOG_PREFIX + "no images in " + folder + " " + e);
		}
		viewPager = findViewById(R.id.viewPager);
		pageCounterText = findViewById(R.id.txtPageCounter);
		viewPager.setAdapter(new ImagePagerAdapter(this, items, category));
		HomePageChangeListener pageChangeListener = new HomePageChangeListener(this);
		viewPager.addOnPageChangeListener(pageChangeListener);
		// The pager reports no selection of its first page, so the counter is set for it here.
		pageChangeListener.onPageSelected(0);

		findViewById(R.id.btnNext).setOnClickListener(new HomeNextPageListener(this));
		findViewById(R.id.btnPrevious).setOnClickListener(new HomePreviousPageListener(this));
		findViewById(R.id.imgBtnDownload).setOnClickListener(new HomeSaveListener(this));
		findViewById(R.id.btnWallpaper).setOnClickListener(new HomeWallpaperListener(this));
		findViewById(R.id.imgBtnBack_setting).setOnClickListener(new HomeButtonListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// Created, given its listener and loaded as on SecondActivity.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("");
		interstitialAd.setAdListener(new HomeAdListener(this));
		loadInterstitialAd();

		// initViews runs after setContentView because it looks up views of activity_home.
		initViews();
	}
}
