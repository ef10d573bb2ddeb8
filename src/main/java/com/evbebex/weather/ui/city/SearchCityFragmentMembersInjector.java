/*
 * Injection helper that writes the view model factory straight into SearchCityFragment's
 * package-private field.
 */
package com.evbebex.weather.ui.city;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets SearchCityFragment's injected field.
 */
public final class SearchCityFragmentMembersInjector {
  /**
   * Static helper only; never instantiated.
   */
  private SearchCityFragmentMembersInjector() {
  }

  public static void injectViewModelFactory(SearchCityFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
