/*
 * Supplies Application by passing the App from its provider to AppModule.provideApplication, so
 * the result is the same App object typed as Application.
 */
package com.evbebex.weather.di.module;

import android.app.Application;

import com.evbebex.weather.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // Nothing is cached here; every call goes back through the provider and the module.
    return module.provideApplication(appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }
}
