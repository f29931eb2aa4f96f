/*
 * The app's first menu, reached from the splash screen. onCreate inflates the layout, and
 * initViews gives each button its own small listener that holds this activity and calls back into
 * it: the start button reaches handleButtonClick and the links reach openUrl. Back does not leave
 * at once. onBackPressed shows a two-button dialog whose listeners either finish the screen or
 * open the store listing. No state is kept between calls apart from the views.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * First screen after the splash: a start button to the category menu, a button straight to the
 * viewer, and links to the page, the store listing and the configured link.
 */
public class FirstActivity extends AppCompatActivity {

	private static String TAG = FirstActivity.class.getSimpleName();

	/**
	 * Opens the URL in whatever app handles ACTION_VIEW, as SettingsActivity.openUrl does. The
	 * link listeners call this.
	 */
	void openUrl(String urlString) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(urlString));
		startActivity(i);
	}

	/**
	 * The start button opens the category menu and closes this screen; the menu's Back reopens it.
	 */
	void handleButtonClick() {
		startActivity(new Intent(this, SecondActivity.class));
		// finish comes after startActivity, so this screen leaves the back stack; Back on the menu
		// cannot return here by itself, which is why the menu starts this screen again.
		finish();
	}

	private void initViews() {
		// Each listener is given this activity so it can call back into openUrl or
		// handleButtonClick; an id missing from first_activity makes findViewById return null and
		// this line throw.
		findViewById(R.id.btnStart).setOnClickListener(new FirstActivityButtonListener(this));
		findViewById(R.id.btnHome).setOnClickListener(new FirstToHomeListener(this));
		findViewById(R.id.btnFacebookLogo).setOnClickListener(new FirstFacebookLogoListener(this));
		findViewById(R.id.btnFacebookLike).setOnClickListener(new FirstFacebookLikeListener(this));
		findViewById(R.id.btnFacebookShare).setOnClickListener(new FirstFacebookShareListener(this));
		findViewById(R.id.btnFacebookPage).setOnClickListener(new FirstFacebookPageListener(this));
		findViewById(R.id.btnFacebookLink).setOnClickListener(new FirstFacebookLinkListener(this));
		findViewById(R.id.txtFacebookFooter).setOnClickListener(new FirstFacebookFooterListener(this));
		findViewById(R.id.btnPlayStore).setOnClickListener(new PlayStoreLinkListener2(this));
		findViewById(R.id.btnConfiguredUrl).setOnClickListener(new ConfiguredUrlListener(this));
	}

	/**
	 * Back asks first: one button closes the app, the other opens the store listing.
	 */
	@Override
	public void onBackPressed() {
		// The default Back handling is never called, so only a button of this dialog decides what
		// happens; dismissing the dialog leaves the screen as it was.
		new AlertDialog.Builder(this)
				.setTitle("Exit")
				.setMessage("Do you want to close the app?")
				.setPositiveButton("Exit", new ExitDialogListener(this))
				.setNegativeButton("Rate us", new ViewUrlDialogListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before initViews, because the ids it looks up exist only once
		// the layout is inflated.
		setContentView(R.layout.first_activity);
		Log.i(TAG, "onCreate");
		initViews();
	}
}
