/*
 * Supplies Context by handing the App from its provider to AppModule.provideContext, so the result
 * is the App itself used as a Context.
 */
package com.evbebex.weather.di.module;

import android.content.Context;

import com.evbebex.weather.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Each call repeats the provider lookup; this class holds no instance between calls.
    return module.provideContext(appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }
}
