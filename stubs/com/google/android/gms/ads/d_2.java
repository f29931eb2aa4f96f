// Stand-in for the ad SDK, which can't be had here: an ad request, built by f.
package com.google.android.gms.ads;

public final class d_2 {
    d_2() {}
}
