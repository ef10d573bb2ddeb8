/*
 * Supplies FirebaseRemoteConfig through AppModule.provideRemoteConfig, fetching a Context from its
 * provider on every get().
 */
package com.evbebex.weather.di.module;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRemoteConfigFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The Context is still drawn from its provider on each call because the module method takes it
    // as an argument.
    return module.provideRemoteConfig(contextProvider.get());
  }

  public static AppModule_ProvideRemoteConfigFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRemoteConfigFactory(module, contextProvider);
  }
}
