package com.prisanex.usa.tail.anime_background93;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed does work: it loads a new interstitial. The other overrides just call the
 * superclass.
 */
class InterstitialAdListener extends AdListener {
	final SecondActivity activity;

	InterstitialAdListener(SecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}

	@Override
	public void d() {
		super.d();
	}

}
