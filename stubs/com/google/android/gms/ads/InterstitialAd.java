// Stand-in for the ad SDK, which can't be had here: the interstitial ad. There is no ad server, so
// nothing is ever loaded: isLoaded() answers false, show() does nothing and the listener is never
// called.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {}

    public void loadAd(AdRequest request) {}

    public boolean isLoaded() {
        // Fixed false; the SDK answers true once an ad loads.
        return false;
    }

    public void show() {}
}
