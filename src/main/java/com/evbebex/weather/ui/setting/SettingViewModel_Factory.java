/*
 * Dagger factory that keeps one provider for each SettingViewModel constructor argument and builds
 * a new view model from their current values on every get call. Nothing is cached here, so any
 * reuse comes from whoever holds the factory or from scoped providers.
 */
package com.evbebex.weather.ui.setting;

import android.app.Application;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds SettingViewModel from the component's providers.
 */
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingViewModel_Factory(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Asks the providers in constructor order on every call, so each get returns a fresh instance.
   */
  @Override
  public SettingViewModel get() {
    return new SettingViewModel(applicationProvider.get(), weatherApiRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers build the factory through a static method
   * instead of new.
   */
  public static SettingViewModel_Factory create(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingViewModel_Factory(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
  }
}
