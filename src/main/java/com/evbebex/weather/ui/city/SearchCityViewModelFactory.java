/*
 * Dagger factory for SearchCityViewModel. It keeps the three providers and, on each get(), asks
 * each one for a value and passes them to the constructor.
 */
package com.evbebex.weather.ui.city;

import android.app.Application;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds SearchCityViewModel from the component's providers.
 */
public final class SearchCityViewModelFactory implements Factory<SearchCityViewModel> {
  /**
   * Supplies the application that the AndroidViewModel superclass needs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SearchCityViewModelFactory(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.weatherApiRepositoryProvider = weatherApiRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SearchCityViewModel get() {
    // Builds a new view model on every call; this factory keeps no instance.
    return new SearchCityViewModel(applicationProvider.get(), weatherApiRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor.
   */
  public static SearchCityViewModelFactory create(Provider<Application> applicationProvider, Provider<WeatherApiRepository> weatherApiRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SearchCityViewModelFactory(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
  }
}
