/*
 * Dagger factory that builds a new HomeViewModel on each get(). It keeps the four providers rather
 * than their values, so every get() asks each provider again and the view model receives whatever
 * those providers hand out at that moment.
 */
package com.evbebex.weather.ui.home;

import android.app.Application;

import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.repository.AppPreferences;
import com.evbebex.weather.repository.SettingsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds HomeViewModel from the component's providers.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SharedPrefsUtils> sharedPrefsUtilsProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<SharedPrefsUtils> sharedPrefsUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sharedPrefsUtilsProvider = sharedPrefsUtilsProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments follow the constructor's order: Application, AppPreferences, SettingsRepository,
    // SharedPrefsUtils. Any change to that constructor needs the same change here.
    return new HomeViewModel(applicationProvider.get(), appPreferencesProvider.get(), settingsRepositoryProvider.get(), sharedPrefsUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only forwards the four providers.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<SharedPrefsUtils> sharedPrefsUtilsProvider) {
    return new HomeViewModel_Factory(applicationProvider, appPreferencesProvider, settingsRepositoryProvider, sharedPrefsUtilsProvider);
  }
}
