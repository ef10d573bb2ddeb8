/*
 * Keeps the weather API repository and the settings repository that PagerViewModel_Factory passes
 * in, next to the Application held by AndroidViewModel. It has no methods beyond its constructor.
 */
package com.evbebex.weather.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;

/**
 * View model of a screen no job opens yet; holds what the app component gives it.
 */
public class PagerViewModel extends AndroidViewModel {
  private final WeatherApiRepository weatherApiRepository;

  private final SettingsRepository settingsRepository;

  /**
   * Carries no Inject annotation; PagerViewModel_Factory calls it directly.
   */
  public PagerViewModel(Application application, WeatherApiRepository weatherApiRepository, SettingsRepository settingsRepository) {
    super(application);
    this.weatherApiRepository = weatherApiRepository;
    this.settingsRepository = settingsRepository;
  }
}
