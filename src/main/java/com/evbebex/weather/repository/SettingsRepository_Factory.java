/*
 * Builds SettingsRepository for dependency injection from three providers, one for each
 * constructor argument. get() resolves the service, DAO and database providers in that order and
 * passes the results to newInstance, which calls the constructor; create is a static shorthand for
 * the constructor.
 */
package com.evbebex.weather.repository;

import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weatherapi.WeatherApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<WeatherApiService> serviceProvider;

  private final Provider<WeatherDao> daoProvider;

  private final Provider<WeatherDb> dbProvider;

  public SettingsRepository_Factory(Provider<WeatherApiService> serviceProvider,
      Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SettingsRepository get() {
    // Resolves every provider on each call, so each get() returns a new repository built from
    // whatever the providers give at that moment.
    return newInstance(serviceProvider.get(), daoProvider.get(), dbProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<WeatherApiService> serviceProvider,
      Provider<WeatherDao> daoProvider, Provider<WeatherDb> dbProvider) {
    return new SettingsRepository_Factory(serviceProvider, daoProvider, dbProvider);
  }

  public static SettingsRepository newInstance(WeatherApiService service, WeatherDao dao,
      WeatherDb db) {
    return new SettingsRepository(service, dao, db);
  }
}
