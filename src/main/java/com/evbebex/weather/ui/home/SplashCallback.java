/*
 * Single callback through which SplashFragment hands control back to its hosting activity.
 */
package com.evbebex.weather.ui.home;

/** Implemented by the activity that hosts SplashFragment; told when the splash ends. */
public interface SplashCallback {
    void onEndSplash();
}
