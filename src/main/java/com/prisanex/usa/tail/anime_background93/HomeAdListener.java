package com.prisanex.usa.tail.anime_background93;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

    final HomeActivity activity;

    HomeAdListener(HomeActivity a){
        activity = a;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);

    }

    @Override
    public void b() {
        super.b();

    }

    @Override
    public void onAdClosed() {
        // Only onAdClosed() does any work, loading a fresh interstitial; every other override just
        // keeps the base behaviour.
        activity.loadInterstitialAd();
    }

    @Override
    public void d() {
        super.d();
    }
}
