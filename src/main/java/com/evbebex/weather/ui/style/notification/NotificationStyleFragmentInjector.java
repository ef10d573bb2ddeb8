/*
 * Static helper that stores a ViewModelProvider.Factory in a NotificationStyleFragment's
 * viewModelFactory field. The field keeps its earlier value until this is called.
 */
package com.evbebex.weather.ui.style.notification;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets NotificationStyleFragment's injected field.
 */
public final class NotificationStyleFragmentInjector {
  private NotificationStyleFragmentInjector() {
  }

  public static void injectViewModelFactory(NotificationStyleFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
