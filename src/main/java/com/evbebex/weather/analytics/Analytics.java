/*
 * Turns analytics calls into info log lines: each method builds one text from its arguments and
 * hands it to record. Category, action and label are joined with slashes, so logEvent("weather",
 * "refresh", "auto") logs "weather/refresh/auto". A value follows "=", so a null value logs
 * "…=null".
 */
package com.evbebex.weather.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records analytics events in the log (tag "Analytics"); there is no analytics service here.
 * {@link #tracker} and {@link #INSTANCE} are the same recorder under the names its callers use.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics tracker = INSTANCE;
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    private static void record(String event) {
        Log.i(TAG, event);
    }

    public static void logEvent(String category, String action, String label) {
        record(category + "/" + action + "/" + label);
    }

    public void logEvent(String event) {
        record(event);
    }

    public void logEventWithValue(String category, String action, Integer value) {
        record(category + "/" + action + "=" + value);
    }

    /**
     * Only the Context's runtime class name is logged, for example
     * "service/start/NotificationService" for that service.
     */
    public void trackServiceStart(Context context) {
        record("service/start/" + context.getClass().getSimpleName());
    }

    public void trackServiceStop(Context context) {
        record("service/stop/" + context.getClass().getSimpleName());
    }
}
