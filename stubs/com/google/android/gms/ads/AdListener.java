// Stand-in for the ad SDK, which can't be had here: the ad listener, with the failure callback under
// its plain name. Nothing is ever loaded, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    public void onAdFailedToLoad(int errorCode) {}
}
