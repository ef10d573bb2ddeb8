/*
 * Measures the time since first install from the package's firstInstallTime; an app installed two
 * hours ago gives 7,200,000.
 */
package com.evbebex.weather.analytics

import android.content.Context

object SessionTracker {
    /** Milliseconds since the app was first installed. */
    fun elapsedSinceInstall(context: Context): Long =
        System.currentTimeMillis() - context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
