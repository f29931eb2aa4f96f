// Stand-in for the ad SDK, which can't be had here: the ad request builder; a() builds.
package com.google.android.gms.ads;

public final class f {
    public d_2 a() {
        return new d_2();
    }
}
