/*
 * Static helper that writes the repository into a BriefService's public field; it does nothing
 * else and keeps no state.
 */
package com.evbebex.weather.service.brief;

import com.evbebex.weather.repository.WeatherApiRepository;

/**
 * Sets BriefService's injected field.
 */
public final class BriefService_MembersInjector {
  private BriefService_MembersInjector() {
  }

  public static void injectRepository(BriefService instance, WeatherApiRepository repository) {
    instance.repository = repository;
  }
}
