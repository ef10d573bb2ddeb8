/*
 * Supplies WeatherDao by passing the WeatherDb from its provider to AppModule.provideWeatherDao.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideWeatherDaoFactory implements Factory<WeatherDao> {
  private final AppModule module;

  private final Provider<WeatherDb> dbProvider;

  public AppModule_ProvideWeatherDaoFactory(AppModule module, Provider<WeatherDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeatherDao get() {
    // The database comes from its own provider, so whether DAOs share one WeatherDb depends on how
    // that binding is scoped.
    return module.provideWeatherDao(dbProvider.get());
  }

  public static AppModule_ProvideWeatherDaoFactory create(AppModule module, Provider<WeatherDb> dbProvider) {
    return new AppModule_ProvideWeatherDaoFactory(module, dbProvider);
  }
}
