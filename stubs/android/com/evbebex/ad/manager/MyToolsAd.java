package com.evbebex.ad.manager;

/**
 * STAND-IN for the ad library's full-screen ad helper, which cannot be had here: there is no ad
 * network, so no ad ever loads or shows; it only remembers whether ads are blocked.
 */
public final class MyToolsAd {
    private static boolean blockAds;

    private MyToolsAd() {
    }

    public static void setBlockAds(boolean block) {
        blockAds = block;
    }

    public static boolean isBlockAds() {
        return blockAds;
    }

    public static void loadAds() {
    }

    public static void resume() {
    }

    public static void release() {
    }
}
