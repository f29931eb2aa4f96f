/*
 * Settings screen that sends link rows to external apps through ACTION_VIEW, ACTION_SEND and
 * ACTION_SENDTO intents. onCreate sets the layout and toolbar, then initViews finds each row,
 * attaches a listener, and shows the installed version name. openUrl is the shared launcher that
 * the promo listeners call back into. currentAction is a static label set before each step, so
 * error logs name the step that failed.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings screen. Review, email, share, more-apps and back clicks go to onClick here, while the five
 * promo rows use their own listeners that call openUrl.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener  {

	private static String TAG = SettingsActivity.class.getSimpleName(); 	
	private static String currentAction = "";
	private ImageButton backButton;
	private RelativeLayout writeReviewLayout, emailLayout, moreAppsLayout;
	private TextView versionText;
	private LinearLayout shareLayout,
			photoCreatorLayout,
			photoCollageLayout,
						fancyBlouseLayout,
						menHairStyleLayout,
						photoEditorLayout;
	
	/**
	 * Package-visible for the listener classes. An ActivityNotFoundException from startActivity is
	 * not caught here, so it reaches the calling listener.
	 */
	void openUrl(String urlString) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(urlString));
		startActivity(i);
	}
	/**
	 * All lookups share one try, so the first missing view or a failed version lookup stops every
	 * step after it and is only logged.
	 */
	private void initViews() {
		currentAction = "InitUI";
		Log.i(TAG, currentAction);
		try {
			photoCreatorLayout = findViewById(R.id.linPhotoCreatorSettings);
			photoCreatorLayout.setOnClickListener(new PlayStoreLinkListener(this));
			
			photoEditorLayout = findViewById(R.id.linPhotoEditorWigs);
			photoEditorLayout.setOnClickListener(new  FacebookLinkListener(this));

			photoCollageLayout = findViewById(R.id.linPhotoCollageSettings);
			photoCollageLayout.setOnClickListener(new  FacebookLinkListener2(this));

			fancyBlouseLayout = findViewById(R.id.linFancyBlouseSettings);
			fancyBlouseLayout.setOnClickListener(new FacebookLinkListener3(this));

			menHairStyleLayout = findViewById(R.id.linMenHairStyleSettings);
			menHairStyleLayout.setOnClickListener(new FacebookLinkListener4( this));

			
			shareLayout = findViewById(R.id.linShareApp);
			shareLayout.setOnClickListener(this);
			
			// This id is handled in onClick, which calls onBackPressed.
			backButton = findViewById(R.id.imgBtnBack_setting);
	        backButton.setOnClickListener(this);
	                     
	        ImageButton ib_Setting = findViewById(R.id.imgBtnSetting);
	        ib_Setting.setVisibility(View.GONE);
            
            writeReviewLayout = findViewById(R.id.relwritereview);
            writeReviewLayout.setOnClickListener(this);
            

            emailLayout = findViewById(R.id.relemailus);
            emailLayout.setOnClickListener(this);
            

            shareLayout = findViewById(R.id.linShareApp);
            shareLayout.setOnClickListener(this);

            moreAppsLayout = findViewById(R.id.relMoreApps);
            moreAppsLayout.setOnClickListener(this);

            
            // getPackageInfo throws NameNotFoundException when the package is unknown. The catch
            // logs it and the version text stays unchanged.
            versionText = findViewById(R.id.txtVersionDisplay);
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                this.getPackageName(), 0);
            versionText.setText("V " + info.versionName);
 
            

	    }catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, currentAction + " error " + e.toString());
		}
	}
	
	/**
	 * Dispatches on the clicked view id. Ids not listed fall to default and do nothing, and any
	 * failure to start an activity is caught and logged.
	 */
	@Override
    public void onClick(View v) {
		currentAction = "onClick";
		Log.i(TAG, currentAction);
		try {
		     switch (v.getId()) {
		         
		          case R.id.relwritereview:
		            
		        	    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.playStoreUrl)));
		                break;
		            
		          // The body is the title text, two spaces and AppUtils.playStoreUrl, with an
		          // empty subject.
		          case R.id.linShareApp:
		        	  Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		        		sharingIntent.setType("text/plain");
		        		
		        		// Add data to the intent, the receiving app will decide
		        		// what to do with it.
		        		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
		        		String sharedBody = "Fairy Tail 2018  " + AppUtils.playStoreUrl;
		        		sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedBody);

		        		startActivity(sharingIntent);
		        	  
		                break;
		                
		          // A bare mailto: URI opens a mail app with no recipient filled in.
		          case R.id.relemailus:
		                 startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
		                 break;

		          case R.id.relMoreApps:
		                 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.developerUrl)));
		                 break;
		                 
		          // This class does not override onBackPressed, so the default back behavior runs
		          // and finishes the screen.
		          case R.id.imgBtnBack_setting:
		                 onBackPressed();
		                 break;

		            default:
		                 break;
		     }
		 } catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, currentAction + " error " + e.toString());
		}
     }
	

/**
 * The layout and toolbar must be set before initViews. Because both sit in one try, an exception
 * from setSupportActionBar skips initViews entirely.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_settings);
	currentAction = "onCreate";
	Log.i(TAG, currentAction);
	try {
		Toolbar toolbar = findViewById(R.id.toolbarmain);
		setSupportActionBar(toolbar);
		initViews();
	}
	catch (Exception e) {
		e.printStackTrace();
		Log.e(TAG, currentAction + " error " + e.toString());
	}
}
}
