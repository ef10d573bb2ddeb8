/*
 * Writes the factory into LocationManagerFragment's package-private field, which this class can
 * reach only from the same package.
 */
package com.evbebex.weather.ui.locationmanager;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets LocationManagerFragment's injected field.
 */
public final class LocationManagerFragment_MembersInjector {
  private LocationManagerFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(LocationManagerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
