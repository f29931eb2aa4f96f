/*
 * Stands in for WallpaperManager.setStream in tests, decoding the given stream and keeping the
 * bitmap for assertions to read.
 */
package com.prisanex.usa.tail.anime_background93;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names a class of SDK 36 and can't load on SDK
 * 35; this one, given by @Config, keeps the wallpaper that the app sets from a stream.
 */
@Implements(WallpaperManager.class)
public class WallpaperRecorder {

    /**
     * Static, so it holds the last decoded bitmap across tests until another setStream call
     * replaces it.
     */
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(data);
        // Always 1, whatever the stream held.
        return 1;
    }
}
