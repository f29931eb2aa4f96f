/*
 * Category menu screen with a banner ad and an interstitial ad. onCreate builds the interstitial,
 * starts loading it, and only then runs initViews. initViews wires nine category rows to listeners
 * that open HomeActivity with pattern keys 1 to 9, loads the banner when a network is up, and
 * shows the interstitial if it has already loaded. InterstitialAdListener calls loadInterstitialAd
 * after each close, so a new ad is requested every time one is dismissed.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivity extends AppCompatActivity {

    /**
     * Shared with InterstitialAdListener through loadInterstitialAd; adRequest is replaced on each
     * load.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    private LinearLayout category1Layout,
     category2Layout,
     category3Layout,
     category4Layout, 
     category5Layout, 
     category6Layout, 
     category7Layout, 
     category8Layout, 
     category9Layout, bannerAdLayout;
       private AdView adView;
       
      /**
       * Package-visible so InterstitialAdListener can call it. interstitialAd must already exist,
       * which onCreate ensures before the first call.
       */
      final void loadInterstitialAd(){
		   adRequest = new AdRequest.Builder().build();
          interstitialAd.loadAd(adRequest);	
        	 
          }

	/**
	 * Everything runs in one try block, so a missing view or a null interstitialAd stops the rest
	 * of the wiring and is only printed.
	 */
	private void initViews() {
		try {
            category1Layout = findViewById(R.id.linCategory1);
            category2Layout = findViewById(R.id.linCategory2);
            category3Layout = findViewById(R.id.linCategory3);
            category4Layout = findViewById(R.id.linCategory4);
            category5Layout = findViewById(R.id.linCategory5);
            category6Layout = findViewById(R.id.linCategory6);
            category7Layout = findViewById(R.id.linCategory7);
            category8Layout = findViewById(R.id.linCategory8);
            category9Layout = findViewById(R.id.linCategory9);
            
            ((TextView) findViewById(R.id.txtTitleMain))
                    .setText("Fairy Tail 2018 ");
            // The back-setting button is reused here with a star icon and a StarButtonListener
            // rather than a back action.
            ImageButton ib_backsetting = findViewById(R.id.imgBtnBack_setting);
            ib_backsetting.setImageResource(R.drawable.star);
            ib_backsetting.setOnClickListener(new StarButtonListener(
                    this));

            ImageButton ib_Download = findViewById(R.id.imgBtnDownload);
            ib_Download.setVisibility(View.GONE);
            
            ImageButton ib_Setting = findViewById(R.id.imgBtnSetting);
            ib_Setting.setOnClickListener(new SettingButtonListener(
                    this));
                 // Must follow the nine findViewById calls, because it reads the category fields.
                 setCategoryClickListeners();
                 adView = findViewById(R.id.ad_view);
                bannerAdLayout = findViewById(R.id.linBannerAD);
                
                // Without a connection no banner request is made and the whole banner row is
                // hidden. This request is local and separate from the interstitial's field.
                if(AppUtils.isNetworkAvailable(this)){
                	 AdRequest adRequest = new AdRequest.Builder().build();
                     adView.loadAd(adRequest);
                	
                } else {
                	bannerAdLayout.setVisibility(View.GONE);
                }
                 
                 // Shows the interstitial only if it has finished loading by this point.
                 if(interstitialAd.isLoaded()){
              		interstitialAd.show();
              	}
         } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Each row gets its own listener class; a null row throws and skips the rows after it.
     */
    private void setCategoryClickListeners(){
    	try {
    		category1Layout.setOnClickListener( new PatternKey1Listener(this));
            category2Layout.setOnClickListener(new PatternKey2Listener(this));
            category3Layout.setOnClickListener(new PatternKey3Listener(this));
            category4Layout.setOnClickListener(new PatternKey4Listener(this));
            category5Layout.setOnClickListener(new PatternKey5Listener(this));
            category6Layout.setOnClickListener( new PatternKey6Listener(this));
            category7Layout.setOnClickListener( new PatternKey7Listener(this));
            category8Layout.setOnClickListener(new PatternKey8Listener(this));
            category9Layout.setOnClickListener(new PatternKey9Listener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    /**
     * Back always starts FirstActivity and finishes this screen, rather than just popping the
     * stack.
     */
    @Override
	public void onBackPressed() {
    	Intent intent = new Intent(this, FirstActivity.class);
        startActivity(intent);
        finish();
        
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_activity);
		// The interstitial must be built and given its listener before initViews, which calls
		// isLoaded on it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("");
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitialAd();

		initViews();
	}

}
