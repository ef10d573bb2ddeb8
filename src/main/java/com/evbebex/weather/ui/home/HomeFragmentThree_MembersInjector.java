/*
 * Assigns the factory directly to HomeFragmentThree's package-private field, so this class must
 * stay in the fragment's package.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets HomeFragmentThree's injected field.
 */
public final class HomeFragmentThree_MembersInjector {
  private HomeFragmentThree_MembersInjector() {
  }

  public static void injectViewModelFactory(HomeFragmentThree instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
