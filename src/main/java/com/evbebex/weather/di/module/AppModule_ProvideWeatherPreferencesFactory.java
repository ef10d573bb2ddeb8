/*
 * Supplies WeatherPreferences through AppModule.provideWeatherPreferences, which takes no
 * arguments.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.data.WeatherPreferences;

import dagger.internal.Factory;

public final class AppModule_ProvideWeatherPreferencesFactory implements Factory<WeatherPreferences> {
  private final AppModule module;

  public AppModule_ProvideWeatherPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WeatherPreferences get() {
    // The binding is unscoped, so every injection point receives its own new instance.
    return module.provideWeatherPreferences();
  }

  public static AppModule_ProvideWeatherPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideWeatherPreferencesFactory(module);
  }
}
