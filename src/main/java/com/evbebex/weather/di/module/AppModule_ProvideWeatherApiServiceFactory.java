/*
 * Supplies WeatherApiService by fetching a WeatherRemoteSource from its provider and passing it to
 * AppModule.provideWeatherApiService.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.data.WeatherRemoteSource;
import com.evbebex.weatherapi.WeatherApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideWeatherApiServiceFactory implements Factory<WeatherApiService> {
  private final AppModule module;

  private final Provider<WeatherRemoteSource> remoteSourceProvider;

  public AppModule_ProvideWeatherApiServiceFactory(AppModule module, Provider<WeatherRemoteSource> remoteSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public WeatherApiService get() {
    // Each call here builds a whole new Retrofit client; a single client per component comes only
    // from the Singleton scope placed on the module method.
    return module.provideWeatherApiService(remoteSourceProvider.get());
  }

  public static AppModule_ProvideWeatherApiServiceFactory create(AppModule module, Provider<WeatherRemoteSource> remoteSourceProvider) {
    return new AppModule_ProvideWeatherApiServiceFactory(module, remoteSourceProvider);
  }
}
