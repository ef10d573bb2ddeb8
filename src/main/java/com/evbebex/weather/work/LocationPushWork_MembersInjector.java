/*
 * Dagger members injector for LocationPushWork. It copies a repository from the held provider into
 * the job's public repository field.
 */
package com.evbebex.weather.work;

import com.evbebex.weather.repository.WeatherApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPushWork_MembersInjector implements MembersInjector<LocationPushWork> {
  private final Provider<WeatherApiRepository> repositoryProvider;

  public LocationPushWork_MembersInjector(Provider<WeatherApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LocationPushWork> create(Provider<WeatherApiRepository> repositoryProvider) {
    return new LocationPushWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LocationPushWork instance) {
    // Calls get() afresh on each injection; the same instance comes back each time only if the
    // binding is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectRepository(LocationPushWork instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }
}
