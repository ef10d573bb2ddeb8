/*
 * Assigns the factory straight to HomeFragmentOne's package-private field, so this class must stay
 * in that package.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets HomeFragmentOne's injected field.
 */
public final class HomeFragmentOne_MembersInjector {
  private HomeFragmentOne_MembersInjector() {
  }

  public static void injectViewModelFactory(HomeFragmentOne instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
