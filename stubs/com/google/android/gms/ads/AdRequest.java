// Stand-in for the ad SDK, which can't be had here: an ad request, built by AdRequest.Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
