package com.prisanex.usa.tail.anime_background93;

import com.google.android.gms.ads.a_2;

/**
 * Only this callback does work: it loads a new interstitial. The other overrides just call the
 * superclass.
 */
class InterstitialAdListener extends a_2 {
	final SecondActivity activity;

	InterstitialAdListener(SecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(int arg0) {
		super.a(arg0);
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void c() {
		activity.loadInterstitialAd();
	}

	@Override
	public void d() {
		super.d();
	}

}
