/*
 * Wraps WorkManager for the app's background jobs. setup() must run first so that getInstance
 * works. refresh() queues a one-time RemoteUpdateWork under a fixed unique name, and
 * scheduleNext() registers PeriodicTasksWork every hour under another, so neither job ever has two
 * copies queued.
 */
package com.evbebex.weather.work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.evbebex.weather.App;

import java.util.concurrent.TimeUnit;

/**
 * Starts the background work: a weather refresh now (RemoteUpdateWork) and the periodic tasks
 * (PeriodicTasksWork).
 */
public final class WorkScheduler {
    /**
     * Unique work names. Renaming one lets a second copy be queued beside work already stored
     * under the old name.
     */
    private static final String WORK_REFRESH = "remote_update";
    private static final String WORK_PERIODIC = "periodic_tasks";

    private WorkScheduler() {
    }

    /** Initialises WorkManager, which no merged library manifest initialises at start-up. */
    public static void setup(Context context) {
        // The check avoids a second initialize, which WorkManager rejects with an exception.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
        }
    }

    /** Refreshes the selected place's weather; force replaces a refresh that is still pending. */
    public static void refresh(boolean force) {
        // KEEP drops the new request while one is still pending under this name; REPLACE cancels
        // that one and queues the new request.
        WorkManager.getInstance(App.getInstance()).enqueueUniqueWork(WORK_REFRESH,
                force ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(RemoteUpdateWork.class));
    }

    /** Schedules the periodic tasks once; an existing schedule is kept. */
    public static void scheduleNext() {
        WorkManager.getInstance(App.getInstance()).enqueueUniquePeriodicWork(WORK_PERIODIC,
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(PeriodicTasksWork.class, 1, TimeUnit.HOURS).build());
    }
}
