/*
 * Injection helper that writes the given view model factory into DrawerFragment's field named
 * factory.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets DrawerFragment's injected field.
 */
public final class DrawerFragment_MembersInjector {
  /**
   * Static helper only; never instantiated.
   */
  private DrawerFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(DrawerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
