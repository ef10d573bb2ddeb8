package com.evbebex.weather.analytics;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listeners that ignore a click coming sooner than the interval after the last one.
 * The methods take the argument shape Kotlin gives a call with a default interval: bit 0 of mask
 * set means the interval was not given and the default applies.
 */
public final class ClickUtils {
    private static final long DEFAULT_INTERVAL = 500L;

    private ClickUtils() {
    }

    public static void setOnSingleClickListener(View view, long interval, final Function0<Unit> action, int mask, Object unused) {
        final long minInterval = (mask & 1) != 0 ? DEFAULT_INTERVAL : interval;
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0L && now - lastClick < minInterval) {
                    return;
                }
                lastClick = now;
                action.invoke();
            }
        });
    }

    public static void setOnClick(View view, long interval, Function0<Unit> action, int mask, Object unused) {
        setOnSingleClickListener(view, interval, action, mask, unused);
    }
}
