/*
 * Static helper that writes the injected view model factory into IconStyleFragment's public field;
 * it holds no state and has no instances.
 */
package com.evbebex.weather.ui.style.icon;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets IconStyleFragment's injected field.
 */
public final class IconStyleFragment_MembersInjector {
  private IconStyleFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(IconStyleFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
