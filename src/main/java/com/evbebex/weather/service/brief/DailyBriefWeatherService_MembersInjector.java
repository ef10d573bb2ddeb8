/*
 * Static helper that writes the repository into the service's public field; it keeps no state and
 * does no other setup.
 */
package com.evbebex.weather.service.brief;

import com.evbebex.weather.repository.WeatherApiRepository;

/**
 * Sets DailyBriefWeatherService's injected field.
 */
public final class DailyBriefWeatherService_MembersInjector {
  private DailyBriefWeatherService_MembersInjector() {
  }

  public static void injectRepository(DailyBriefWeatherService instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }
}
