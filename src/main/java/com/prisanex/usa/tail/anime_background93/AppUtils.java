/*
 * Holds shared link strings and a connectivity check used before ad requests. isNetworkAvailable
 * scans every network the connectivity service reports and answers true when a Wi-Fi or mobile one
 * is connected.
 */
package com.prisanex.usa.tail.anime_background93;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

	public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.prisanex.usa.tail.anime_background93";
	
	public static String shareText = "";
	
	public static String facebookUrl = "https://www.facebook.com/example-page-000000";
	
	public static String developerUrl = "https://play.google.com/store/apps/developer?id=example+developer";
	
	/**
	 * Network types other than WIFI and MOBILE are ignored, so a device connected only through
	 * another type gets false. The type names are compared without regard to case.
	 */
	public static boolean isNetworkAvailable(Context mcontext) {
		// Get Connectivity Manager
		ConnectivityManager connectivity = (ConnectivityManager) mcontext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean mobileNetworkStatus = false;
		boolean wifiNetworkStatus = false;

		// Get network info - WIFI internet access
		NetworkInfo[] networkInfo = connectivity.getAllNetworkInfo();
		for (NetworkInfo info : networkInfo) {
			if (info.getTypeName().equalsIgnoreCase("WIFI"))
				if (info.isConnected())
					wifiNetworkStatus = true;
			if (info.getTypeName().equalsIgnoreCase("MOBILE"))
				if (info.isConnected())
					mobileNetworkStatus = true;
		}

		return wifiNetworkStatus || mobileNetworkStatus;
	}
}
