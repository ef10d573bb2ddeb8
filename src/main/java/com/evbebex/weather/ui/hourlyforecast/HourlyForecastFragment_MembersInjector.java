/*
 * Sets HourlyForecastFragment's package-private factory field directly, which is why this class
 * lives in the fragment's package.
 */
package com.evbebex.weather.ui.hourlyforecast;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets HourlyForecastFragment's injected field.
 */
public final class HourlyForecastFragment_MembersInjector {
  private HourlyForecastFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(HourlyForecastFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
