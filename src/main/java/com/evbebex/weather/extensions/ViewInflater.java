/*
 * Wraps LayoutInflater so that callers inflate a layout from a parent view group using that
 * parent's context and theme.
 */
package com.evbebex.weather.extensions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/** Inflates a layout with the parent's context, into the parent or only against it. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, @LayoutRes int layoutId, boolean attachToRoot) {
        // With attachToRoot true the parent is returned rather than the new view; with false the
        // parent only supplies layout params, as list item views need.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
