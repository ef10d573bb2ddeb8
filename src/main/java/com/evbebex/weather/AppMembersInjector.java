/*
 * Writes the given AppPreferences into App's public settings field, which App marks with @Inject.
 */
package com.evbebex.weather;

import com.evbebex.weather.repository.AppPreferences;

/**
 * Sets App's injected field.
 */
public final class AppMembersInjector {
  private AppMembersInjector() {
  }

  public static void injectSettings(App instance, AppPreferences settings) {
    instance.settings = settings;
  }
}
