/*
 * Background job that, when the briefing setting is on, loads the selected place's weather and
 * launches the brief screen with the result.
 */
package com.evbebex.weather.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evbebex.weather.App;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.repository.WeatherApiRepository;
import com.evbebex.weather.ui.brief.BriefActivity;

import java.io.IOException;

import javax.inject.Inject;

/** The daily briefing: loads the selected place's weather and, while the briefing is on, opens BriefActivity with it. */
public class DailyWeatherWork extends Worker {
    @Inject
    public WeatherApiRepository repository;

    public DailyWeatherWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Fills repository. It must run before the load below, which would otherwise use a null
        // field.
        App.getInstance().getComponent().inject(this);
        if (!AppConfig.isBriefingEnabled()) {
            // Returned as success so that a switched-off briefing is not retried.
            return Result.success();
        }
        try {
            WeatherDataSet dataSet = repository.load(repository.getSelectedLocationKey());
            BriefActivity.start(getApplicationContext(), dataSet);
            return Result.success();
        } catch (IOException e) {
            // A failed load ends this run as a failure, with no retry. Exceptions other than
            // IOException propagate to WorkManager.
            return Result.failure();
        }
    }
}
