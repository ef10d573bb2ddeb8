/*
 * Dagger factory that creates a new PagerViewModel on every get(), asking each of its three held
 * providers for a value at that moment rather than keeping one.
 */
package com.evbebex.weather.ui.home;

import android.app.Application;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds PagerViewModel from the component's providers.
 */
public final class PagerViewModel_Factory implements Factory<PagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PagerViewModel_Factory(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PagerViewModel get() {
    // Order must match PagerViewModel's constructor: Application, then WeatherApiRepository, then
    // SettingsRepository. The two repository types differ, so swapping them would not compile.
    return new PagerViewModel(applicationProvider.get(), weatherApiRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that only forwards the providers.
   */
  public static PagerViewModel_Factory create(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PagerViewModel_Factory(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
  }
}
