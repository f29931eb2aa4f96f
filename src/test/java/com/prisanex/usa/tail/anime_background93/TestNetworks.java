/*
 * Test helper that replaces the networks on Robolectric's ConnectivityManager shadow. connect sets
 * both the Wi-Fi and the mobile entry on every call, so a later call fully replaces an earlier
 * one. put builds one NetworkInfo with the given type, state and type name and stores it under
 * that type.
 */
package com.prisanex.usa.tail.anime_background93;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sets the networks that the app sees. Robolectric's own networks have no type names, which a
 * device's always have and AppUtils.isNetworkAvailable reads.
 */
final class TestNetworks {

    private static ShadowConnectivityManager shadow() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /** Sets the WIFI and the MOBILE network connected or not. */
    static void connect(boolean wifi, boolean mobile) {
        put(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        // The mobile type name is lower-case, unlike WIFI, and the menu test still expects a
        // connected mobile network to count as online.
        put(ConnectivityManager.TYPE_MOBILE, "mobile", mobile);
    }

    /** Sets the network of the given type, with a device's type name, connected or not. */
    static void put(int type, String typeName, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        // NetworkInfo has no public setter for its type name, so the private field is written by
        // reflection.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadow().setNetworkInfo(type, info);
    }
}
