/*
 * Supplies WeatherRemoteSource instances to the dependency graph, fetching AppPreferences from its
 * provider on every get(); it keeps no instance of its own.
 */
package com.evbebex.weather.data;

import com.evbebex.weather.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRemoteSource_Factory implements Factory<WeatherRemoteSource> {
  private final Provider<AppPreferences> preferencesProvider;

  public WeatherRemoteSource_Factory(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WeatherRemoteSource get() {
    // Each call asks the provider again and builds a new WeatherRemoteSource, so the preferences
    // used are whatever that binding yields at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static WeatherRemoteSource_Factory create(Provider<AppPreferences> preferencesProvider) {
    return new WeatherRemoteSource_Factory(preferencesProvider);
  }

  /**
   * For callers that already hold the preferences object and need no provider.
   */
  public static WeatherRemoteSource newInstance(AppPreferences preferences) {
    return new WeatherRemoteSource(preferences);
  }
}
