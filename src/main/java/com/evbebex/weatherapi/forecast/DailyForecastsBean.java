/*
 * Wraps the daily reply's dailyForecasts array. The list keeps the service's order and is null
 * when the key is missing.
 */
package com.evbebex.weatherapi.forecast;

import com.evbebex.weatherapi.ParcelableBean;

import java.util.List;

/**
 * The daily forecast of a place, today first (JSON in WeatherApiService).
 */
public class DailyForecastsBean extends ParcelableBean {
    public static final Creator<DailyForecastsBean> CREATOR = new JsonCreator<>(DailyForecastsBean.class);

    private List<DailyForecastItemBean> dailyForecasts;

    public List<DailyForecastItemBean> getDailyForecasts() {
        return dailyForecasts;
    }
}
