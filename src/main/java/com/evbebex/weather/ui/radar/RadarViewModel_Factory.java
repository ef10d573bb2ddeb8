/*
 * Builds RadarViewModel instances for Dagger. get pulls the application, AppPreferences and
 * SharedPrefsUtils from their providers and passes them to newInstance, which calls the injected
 * constructor. create wraps three providers in a factory, while newInstance serves callers that
 * already hold the dependencies.
 */
package com.evbebex.weather.ui.radar;

import android.app.Application;

import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarViewModel_Factory implements Factory<RadarViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SharedPrefsUtils> spUtilsProvider;

  public RadarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedPrefsUtils> spUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  @Override
  public RadarViewModel get() {
    return newInstance(applicationProvider.get(), appPreferencesProvider.get(), spUtilsProvider.get());
  }

  public static RadarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SharedPrefsUtils> spUtilsProvider) {
    return new RadarViewModel_Factory(applicationProvider, appPreferencesProvider, spUtilsProvider);
  }

  public static RadarViewModel newInstance(Application application,
      AppPreferences appPreferences, SharedPrefsUtils sharedPrefsUtils) {
    return new RadarViewModel(application, appPreferences, sharedPrefsUtils);
  }
}
