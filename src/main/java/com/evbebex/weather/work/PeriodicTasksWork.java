/*
 * Hourly background job that asks for a weather refresh, keeping any refresh already waiting.
 */
package com.evbebex.weather.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evbebex.weather.App;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Inject;

/**
 * The periodic tasks (scheduled by WorkScheduler.scheduleNext): a weather refresh.
 */
public final class PeriodicTasksWork extends Worker {
    @Inject
    public WeatherApiRepository repository;

    public PeriodicTasksWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        App.getInstance().getComponent().inject(this);
        // force=false uses KEEP, so a pending RemoteUpdateWork is left alone rather than queued
        // twice. This job always reports success.
        WorkScheduler.refresh(false);
        return Result.success();
    }
}
