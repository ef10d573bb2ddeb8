/*
 * Supplies SharedPrefsUtils by calling AppModule.provideSharedPrefsUtils, which takes no
 * arguments, so no providers are needed.
 */
package com.evbebex.weather.di.module;

import com.evbebex.commonutil.SharedPrefsUtils;

import dagger.internal.Factory;

public final class AppModule_ProvideSharedPrefsUtilsFactory implements Factory<SharedPrefsUtils> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefsUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPrefsUtils get() {
    // Each call builds a new SharedPrefsUtils; any single shared instance comes from the singleton
    // scope, not from this class.
    return module.provideSharedPrefsUtils();
  }

  public static AppModule_ProvideSharedPrefsUtilsFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefsUtilsFactory(module);
  }
}
