/*
 * Dagger members injector for RemoteUpdateWork. It holds one provider per injected field and, on
 * injectMembers, pulls a value from each and stores it in the job's public fields.
 */
package com.evbebex.weather.work;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteUpdateWork_MembersInjector implements MembersInjector<RemoteUpdateWork> {
  private final Provider<WeatherApiRepository> repositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RemoteUpdateWork_MembersInjector(Provider<WeatherApiRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<RemoteUpdateWork> create(
      Provider<WeatherApiRepository> repositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RemoteUpdateWork_MembersInjector(repositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(RemoteUpdateWork instance) {
    // Sets repository, then settingsRepository. Each provider is asked anew on every call, and
    // both fields are filled before injectMembers returns.
    injectRepository(instance, repositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static setters let a component assign one field at a time without an injector instance; each
   * only writes the field it names.
   */
  public static void injectRepository(RemoteUpdateWork instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }

  public static void injectSettingsRepository(RemoteUpdateWork instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
