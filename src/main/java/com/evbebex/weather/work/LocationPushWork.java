/*
 * Background job that asks for an immediate weather refresh, replacing any refresh still waiting.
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
 * Run when the device's location may have changed: refreshes the weather, which resolves
 * "my location" anew when it is the selected place.
 */
public final class LocationPushWork extends Worker {
    @Inject
    public WeatherApiRepository repository;

    public LocationPushWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        App.getInstance().getComponent().inject(this);
        // force=true enqueues RemoteUpdateWork with REPLACE. This job succeeds once the request is
        // enqueued; the refresh itself runs as separate work.
        WorkScheduler.refresh(true);
        return Result.success();
    }
}
