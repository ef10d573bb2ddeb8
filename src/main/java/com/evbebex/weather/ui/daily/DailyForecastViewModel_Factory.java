/*
 * Dagger factory for DailyForecastViewModel. It holds two providers and, on every get(), asks each
 * for a value and builds a view model with them.
 */
package com.evbebex.weather.ui.daily;

import android.app.Application;

import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds DailyForecastViewModel from the component's providers.
 */
public final class DailyForecastViewModel_Factory implements Factory<DailyForecastViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  public DailyForecastViewModel_Factory(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
  }

  @Override
  public DailyForecastViewModel get() {
    // No instance is kept, so each call returns a fresh view model.
    return new DailyForecastViewModel(applicationProvider.get(), weatherApiRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor.
   */
  public static DailyForecastViewModel_Factory create(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    return new DailyForecastViewModel_Factory(applicationProvider, weatherApiRepositoryProvider);
  }
}
