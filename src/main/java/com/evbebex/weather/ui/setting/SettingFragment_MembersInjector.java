/*
 * Static helper that assigns the injected view model factory to SettingFragment's public field; it
 * keeps no state and has no instances.
 */
package com.evbebex.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets SettingFragment's injected field.
 */
public final class SettingFragment_MembersInjector {
  private SettingFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SettingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
