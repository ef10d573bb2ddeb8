/*
 * Dagger members injector for PeriodicTasksWork. It takes a repository from the held provider and
 * stores it in the job's public field.
 */
package com.evbebex.weather.work;

import com.evbebex.weather.repository.WeatherApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTasksWork_MembersInjector implements MembersInjector<PeriodicTasksWork> {
  private final Provider<WeatherApiRepository> repositoryProvider;

  public PeriodicTasksWork_MembersInjector(Provider<WeatherApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PeriodicTasksWork> create(Provider<WeatherApiRepository> repositoryProvider) {
    return new PeriodicTasksWork_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PeriodicTasksWork instance) {
    // Calls get() afresh each time; whether the repository is shared depends on its binding.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a component can assign the field without creating an injector.
   */
  public static void injectRepository(PeriodicTasksWork instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }
}
