/*
 * Background job that injects its two repositories, then has the weather repository refresh using
 * the settings repository.
 */
package com.evbebex.weather.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evbebex.weather.App;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Inject;

/**
 * Refreshes the selected place's weather now.
 */
public final class RemoteUpdateWork extends Worker {
    @Inject
    public WeatherApiRepository repository;

    @Inject
    public SettingsRepository settingsRepository;

    public RemoteUpdateWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Both fields are null until this call, so it must come before refresh.
        App.getInstance().getComponent().inject(this);
        repository.refresh(settingsRepository);
        // Success is reported whatever refresh does, unless it throws, which fails the run
        // instead.
        return Result.success();
    }
}
