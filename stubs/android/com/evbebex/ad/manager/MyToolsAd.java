package com.evbebex.ad.manager;

/**
 * STAND-IN for the ad library's full-screen ad helper, which cannot be had here: there is no ad
 * network, so no ad ever loads or shows and there is nothing to block.
 */
public final class MyToolsAd {
    private MyToolsAd() {
    }

    public static void setBlockAds(boolean block) {
    }

    public static void loadAds() {
    }

    public static void resume() {
    }

    public static void release() {
    }
}
