// Stand-in for the ad SDK, which can't be had here: the ad listener. onAdClosed is the callback after
// which the app loads a fresh interstitial; a(), b() and d() keep the only names the code gives them.
// Nothing is ever loaded, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void b() {}

    public void onAdClosed() {}

    public void d() {}
}
