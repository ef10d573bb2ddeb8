/*
 * An AndroidViewModel that stores the weather repository passed in at construction, next to the
 * application its superclass keeps.
 */
package com.evbebex.weather.ui.daily;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evbebex.weather.repository.WeatherApiRepository;

/**
 * View model of a screen no job opens yet; holds what the app component gives it.
 */
public class DailyForecastViewModel extends AndroidViewModel {
  private final WeatherApiRepository weatherApiRepository;

  public DailyForecastViewModel(Application application, WeatherApiRepository weatherApiRepository) {
    super(application);
    this.weatherApiRepository = weatherApiRepository;
  }
}
