/*
 * Works out the delay until the next occurrence of the configured briefing hour, then enqueues
 * daily periodic work under one fixed unique name.
 */
package com.evbebex.weather.service.brief;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.work.DailyWeatherWork;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Schedules the daily weather briefing: DailyWeatherWork once a day at the briefing hour. */
public final class BriefingScheduler {
    private static final String WORK_NAME = "daily_briefing";

    private BriefingScheduler() {
    }

    public static void start(Context context) {
        Calendar next = Calendar.getInstance();
        long now = next.getTimeInMillis();
        // Sets today's date at that hour in the local time zone; minutes, seconds and milliseconds
        // are zeroed so the first run starts on the hour.
        next.set(Calendar.HOUR_OF_DAY, AppConfig.INSTANCE.getBriefingHour());
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= now) {
            // Example: with briefing hour 8, at 09:30 the next run is tomorrow 08:00, a delay of
            // 22.5 hours; at 07:00 it is today 08:00, one hour away. An equal time also moves a
            // day ahead.
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DailyWeatherWork.class, 1, TimeUnit.DAYS)
                .setInitialDelay(next.getTimeInMillis() - now, TimeUnit.MILLISECONDS)
                .build();
        // KEEP: a later start leaves the running schedule as it is.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
