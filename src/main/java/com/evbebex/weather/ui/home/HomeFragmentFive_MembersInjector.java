/*
 * Injection helper that writes the view model factory into HomeFragmentFive's package-private
 * field.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets HomeFragmentFive's injected field.
 */
public final class HomeFragmentFive_MembersInjector {
  /**
   * Static helper only; never instantiated.
   */
  private HomeFragmentFive_MembersInjector() {
  }

  public static void injectViewModelFactory(HomeFragmentFive instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
