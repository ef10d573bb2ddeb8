package com.evbebex.weather.common;

/** The same runner as {@link com.evbebex.weather.thread.DelayedRunner}, under the name DrawerFragment uses. */
public final class DelayedRunner {
    private DelayedRunner() {
    }

    /** Kotlin's default-argument shape of Runnable.runDelayed(delay, token = null), as Java callers write it. */
    public static void runDelayed$default(Runnable task, long delayMillis, Object token, int mask, Object marker) {
        com.evbebex.weather.thread.DelayedRunner.postDelayed(task, delayMillis);
    }
}
