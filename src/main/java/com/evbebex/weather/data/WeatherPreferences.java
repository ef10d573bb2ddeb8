package com.evbebex.weather.data;

/**
 * Request settings of WeatherApiRepository; the weather service needs none beyond the base address
 * and key, which AppPreferences holds.
 */
public final class WeatherPreferences {
}
