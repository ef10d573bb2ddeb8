package com.evbebex.weather.extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * ViewGroup.inflate(layoutId, attachToRoot = false), with the static default-argument bridge
 * Java callers use.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }

    /**
     * Bit 2 of the mask means attachToRoot was left out and defaults to false.
     */
    public static View inflate$default(ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot, int mask, Object marker) {
        return inflate(parent, layoutId, (mask & 2) == 0 && attachToRoot);
    }
}
