/*
 * Dagger factory that creates a new LocationManagerViewModel on every get(), asking each of its
 * three held providers for a value per call instead of keeping one.
 */
package com.evbebex.weather.ui.locationmanager;

import android.app.Application;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds LocationManagerViewModel from the component's providers.
 */
public final class LocationManagerViewModel_Factory implements Factory<LocationManagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  public LocationManagerViewModel_Factory(Provider<Application> applicationProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
  }

  @Override
  public LocationManagerViewModel get() {
    // Order matches LocationManagerViewModel's constructor, with SettingsRepository before
    // WeatherApiRepository, the reverse of PagerViewModel_Factory. The types differ, so a swap
    // fails to compile.
    return new LocationManagerViewModel(applicationProvider.get(), settingsRepositoryProvider.get(), weatherApiRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that only forwards the three providers.
   */
  public static LocationManagerViewModel_Factory create(Provider<Application> applicationProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider) {
    return new LocationManagerViewModel_Factory(applicationProvider, settingsRepositoryProvider, weatherApiRepositoryProvider);
  }
}
