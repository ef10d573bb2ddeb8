/*
 * Assigns the factory directly to HomeFragmentSix's package-private field, so this class must
 * share the child package with the fragment.
 */
package com.evbebex.weather.ui.home.child;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets HomeFragmentSix's injected field.
 */
public final class HomeFragmentSix_MembersInjector {
  private HomeFragmentSix_MembersInjector() {
  }

  public static void injectViewModelFactory(HomeFragmentSix instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
