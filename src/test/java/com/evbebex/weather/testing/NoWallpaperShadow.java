/*
 * Makes every WallpaperManager.getDrawable call in tests return no wallpaper, in place of the
 * stock shadow, wherever robolectric.properties applies this one.
 */
package com.evbebex.weather.testing;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For the host: Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class that the
 * SDK 35 jar lacks, so the widget gallery's wallpaper lookup would fail with NoClassDefFoundError.
 * This one has no wallpaper (set for every test and the start in robolectric.properties).
 */
@Implements(WallpaperManager.class)
public class NoWallpaperShadow {
    @Implementation
    protected Drawable getDrawable() {
        // Code that reads the wallpaper must handle this null in every test.
        return null;
    }
}
