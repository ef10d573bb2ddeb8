/*
 * Gates calls into MyToolsAd with two static flags. Both are false until their setters run, so
 * before then ads load and resume calls go through. loadAds checks only the VIP flag, resume
 * checks both, and release always passes the call on.
 */
package com.evbebex.weather.ads;

import com.evbebex.ad.manager.MyToolsAd;

/** Keeps the VIP and recently-installed flags and drives the ad library (a stand-in here). */
public final class AdController {
    private static boolean vip;
    private static boolean recentlyInstalled;

    private AdController() {
    }

    public static void setVipFlag(boolean vip) {
        AdController.vip = vip;
    }

    public static void setRecentlyInstalled(boolean recentlyInstalled) {
        AdController.recentlyInstalled = recentlyInstalled;
    }

    /** VIP users get no ads. */
    public static void loadAds() {
        if (!vip) {
            MyToolsAd.loadAds();
        }
    }

    /** Back on screen an ad may show, except to VIP users and in the first hours after install. */
    public static void resume() {
        if (!vip && !recentlyInstalled) {
            MyToolsAd.resume();
        }
    }

    public static void release() {
        MyToolsAd.release();
    }
}
