/*
 * Keeps the WeatherApiRepository that HourlyForecastViewModel_Factory passes in, beside the
 * Application held by AndroidViewModel; it has no other members.
 */
package com.evbebex.weather.ui.hourlyforecast;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evbebex.weather.repository.WeatherApiRepository;

/**
 * View model of a screen no job opens yet; holds what the app component gives it.
 */
public class HourlyForecastViewModel extends AndroidViewModel {
  private final WeatherApiRepository weatherApiRepository;

  /**
   * Carries no Inject annotation; HourlyForecastViewModel_Factory calls it directly.
   */
  public HourlyForecastViewModel(Application application, WeatherApiRepository weatherApiRepository) {
    super(application);
    this.weatherApiRepository = weatherApiRepository;
  }
}
