/*
 * Posts a task to the main thread's message queue, to run after at least the given number of
 * milliseconds.
 */
package com.evbebex.weather.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs a task later on the main looper. */
public final class DelayedRunner {
    private DelayedRunner() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
