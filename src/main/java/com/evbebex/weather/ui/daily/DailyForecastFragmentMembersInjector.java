/*
 * Injection helper that writes the view model factory into DailyForecastFragment's package-private
 * field.
 */
package com.evbebex.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets DailyForecastFragment's injected field.
 */
public final class DailyForecastFragmentMembersInjector {
  /**
   * Static helper only; never instantiated.
   */
  private DailyForecastFragmentMembersInjector() {
  }

  public static void injectViewModelFactory(DailyForecastFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
