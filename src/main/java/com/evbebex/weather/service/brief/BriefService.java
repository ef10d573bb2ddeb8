/*
 * Plain holder for an injected WeatherApiRepository; the public field stays null until the
 * injector sets it.
 */
package com.evbebex.weather.service.brief;

import com.evbebex.weather.repository.WeatherApiRepository;

import javax.inject.Inject;

/** Holds the repository the app component injects into it; the briefing itself runs in DailyWeatherWork. */
public class BriefService {
    @Inject
    public WeatherApiRepository repository;
}
