/*
 * Dagger factory that builds a new StyleViewModel from the current application on every get call,
 * caching nothing.
 */
package com.evbebex.weather.ui.style;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds StyleViewModel from the component's providers.
 */
public final class StyleViewModel_Factory implements Factory<StyleViewModel> {
  private final Provider<Application> applicationProvider;

  public StyleViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh view model on every call.
   */
  @Override
  public StyleViewModel get() {
    return new StyleViewModel(applicationProvider.get());
  }

  public static StyleViewModel_Factory create(Provider<Application> applicationProvider) {
    return new StyleViewModel_Factory(applicationProvider);
  }
}
