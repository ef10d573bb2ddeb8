/*
 * Dagger members injector that takes a repository from its provider and writes it into a
 * DailyWeatherWork's public field.
 */
package com.evbebex.weather.work;

import com.evbebex.weather.repository.WeatherApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of DailyWeatherWork: the shared WeatherApiRepository.
 */
public final class DailyWeatherWork_MembersInjector implements MembersInjector<DailyWeatherWork> {
  private final Provider<WeatherApiRepository> repository;

  public DailyWeatherWork_MembersInjector(Provider<WeatherApiRepository> repository) {
    this.repository = repository;
  }

  public static MembersInjector<DailyWeatherWork> create(Provider<WeatherApiRepository> repository) {
    return new DailyWeatherWork_MembersInjector(repository);
  }

  @Override
  public void injectMembers(DailyWeatherWork instance) {
    // Asks the provider on every call; whether each call gets the same repository depends on how
    // it is bound.
    injectRepository(instance, this.repository.get());
  }

  /**
   * Static so a component can set the field directly without building an injector.
   */
  public static void injectRepository(DailyWeatherWork instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }
}
