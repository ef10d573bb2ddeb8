/*
 * Android service whose only work is to receive an injected WeatherApiRepository in onCreate; it
 * does not allow binding.
 */
package com.evbebex.weather.service.brief;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** A service injected through its own subcomponent; the briefing itself runs in DailyWeatherWork. */
public class DailyBriefWeatherService extends Service {
    @Inject
    public WeatherApiRepository repository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the repository is set before any later
        // lifecycle call.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
