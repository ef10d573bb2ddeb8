/*
 * Builds AppPreferences for dependency injection: get() takes a FirebaseRemoteConfig from its
 * provider and passes it to newInstance, which calls the constructor. create and the constructor
 * only store the provider.
 */
package com.evbebex.weather.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppPreferences_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AppPreferences get() {
    // Asks the provider again on every call and returns a new AppPreferences each time; this
    // factory keeps no instance.
    return newInstance(remoteConfigProvider.get());
  }

  public static AppPreferences_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppPreferences_Factory(remoteConfigProvider);
  }

  public static AppPreferences newInstance(FirebaseRemoteConfig remoteConfig) {
    return new AppPreferences(remoteConfig);
  }
}
