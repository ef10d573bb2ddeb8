/*
 * Builds WeatherApiRepository for dependency injection from providers of the service, the weather
 * preferences and the DAO. get() resolves the three providers and passes the results to
 * newInstance, which calls the constructor directly; create wraps the constructor for static use.
 * No instance is cached here.
 */
package com.evbebex.weather.repository;

import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.data.WeatherPreferences;
import com.evbebex.weatherapi.WeatherApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherApiRepository_Factory implements Factory<WeatherApiRepository> {
  private final Provider<WeatherApiService> serviceProvider;

  private final Provider<WeatherPreferences> preferencesProvider;

  private final Provider<WeatherDao> daoProvider;

  public WeatherApiRepository_Factory(Provider<WeatherApiService> serviceProvider,
      Provider<WeatherPreferences> preferencesProvider, Provider<WeatherDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public WeatherApiRepository get() {
    // Each call resolves all three providers again and returns a new repository, so whether one
    // instance is shared depends on how the providers are scoped.
    return newInstance(serviceProvider.get(), preferencesProvider.get(), daoProvider.get());
  }

  public static WeatherApiRepository_Factory create(Provider<WeatherApiService> serviceProvider,
      Provider<WeatherPreferences> preferencesProvider, Provider<WeatherDao> daoProvider) {
    return new WeatherApiRepository_Factory(serviceProvider, preferencesProvider, daoProvider);
  }

  public static WeatherApiRepository newInstance(WeatherApiService service,
      WeatherPreferences preferences, WeatherDao dao) {
    return new WeatherApiRepository(service, preferences, dao);
  }
}
