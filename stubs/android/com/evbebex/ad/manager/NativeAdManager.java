package com.evbebex.ad.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the ad library's native-ad manager, which cannot be had here: one manager per slot
 * id, and no ad ever loads.
 */
public final class NativeAdManager {
    private static final Map<String, NativeAdManager> MANAGERS = new HashMap<>();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String fbId) {
        NativeAdManager manager = MANAGERS.get(slotId);
        if (manager == null) {
            manager = new NativeAdManager();
            MANAGERS.put(slotId, manager);
        }
        return manager;
    }

    public static NativeAdManager getManager(String slotId) {
        return MANAGERS.get(slotId);
    }

    public void preloadAd() {
    }

    public boolean hasLoadedAd() {
        return false;
    }

    public static void destoryAll() {
        MANAGERS.clear();
    }
}
