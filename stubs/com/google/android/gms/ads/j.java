// Stand-in for the ad SDK, which can't be had here: the interstitial ad. There is no ad server, so
// nothing is ever loaded: a() (is it loaded) answers false, b() (show) does nothing and the listener
// is never called.
package com.google.android.gms.ads;

import android.content.Context;

public final class j {
    public j(Context context) {}

    public void a(String adUnitId) {}

    public void a(a_2 listener) {}

    public void a(d_2 request) {}

    public boolean a() {
        return false;
    }

    public void b() {}
}
