/*
 * Wraps an action in a per-view listener that drops clicks coming within 500 ms of the last
 * accepted one. It times them with elapsedRealtime, so wall-clock changes have no effect.
 */
package com.evbebex.weather.analytics;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listeners that ignore a click coming sooner than 500 ms after the last one.
 */
public final class ClickUtils {
    private static final long DEFAULT_INTERVAL = 500L;

    private ClickUtils() {
    }

    public static void setOnSingleClickListener(View view, final Function0<Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // lastClick is 0 before the first click, so that click always runs. Dropped clicks
                // leave it unchanged, so clicks at 1000, 1300 and 1600 ms run, skip, run.
                if (lastClick != 0L && now - lastClick < DEFAULT_INTERVAL) {
                    return;
                }
                lastClick = now;
                action.invoke();
            }
        });
    }
}
