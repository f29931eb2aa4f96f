// Stand-in for the ad SDK, which can't be had here: the base of the ad listeners. Nothing is ever
// loaded, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {}

    public void a(int errorCode) {}

    public void b() {}

    public void c() {}

    public void d() {}
}
