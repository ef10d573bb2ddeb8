/*
 * Dagger factory that creates a new HourlyForecastViewModel on every get(), reading each of its
 * two held providers again on each call rather than keeping their values.
 */
package com.evbebex.weather.ui.hourlyforecast;

import android.app.Application;

import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds HourlyForecastViewModel from the component's providers.
 */
public final class HourlyForecastViewModel_Factory implements Factory<HourlyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  public HourlyForecastViewModel_Factory(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
  }

  @Override
  public HourlyForecastViewModel get() {
    // Application comes first, then the repository, in the constructor's order; the types differ,
    // so swapping them fails to compile.
    return new HourlyForecastViewModel(applicationProvider.get(), weatherApiRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that only forwards both providers.
   */
  public static HourlyForecastViewModel_Factory create(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    return new HourlyForecastViewModel_Factory(applicationProvider, weatherApiRepositoryProvider);
  }
}
