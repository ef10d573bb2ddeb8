/*
 * Supplies WeatherDb by passing the seeded App from its provider to AppModule.provideWeatherDb.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.App;
import com.evbebex.weather.dao.WeatherDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideWeatherDbFactory implements Factory<WeatherDb> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideWeatherDbFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WeatherDb get() {
    // Each call constructs a new WeatherDb; one database per component relies on the Singleton
    // scope of the binding.
    return module.provideWeatherDb(appProvider.get());
  }

  public static AppModule_ProvideWeatherDbFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideWeatherDbFactory(module, appProvider);
  }
}
