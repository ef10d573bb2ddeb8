/*
 * Static helper that writes the view model factory straight into the fragment's public field; it
 * holds no state and cannot be instantiated.
 */
package com.evbebex.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets SettingDialogFragment's injected field.
 */
public final class SettingDialogFragment_MembersInjector {
  private SettingDialogFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(SettingDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
