/*
 * One hour of forecast, parsed from the hourly reply's array. HourlyChartBitmaps reads its Celsius
 * or Fahrenheit value.
 */
package com.evbebex.weatherapi.forecast;

import com.evbebex.weatherapi.ParcelableBean;

/**
 * One hour of the hourly forecast (JSON in WeatherApiService).
 */
public class HourlyForecastBean extends ParcelableBean {
    public static final Creator<HourlyForecastBean> CREATOR = new JsonCreator<>(HourlyForecastBean.class);

    private long epochDateMillis;
    private String weatherIcon;
    /**
     * Floats here, unlike the whole degrees of the daily bean.
     */
    private float tempC;
    private float tempF;
    private int precipitationProbability;
    private boolean daylight;

    /**
     * Returns epochDateMillis; the JSON key follows the field's name, not the getter's.
     */
    public long getEpochDateMillies() {
        return epochDateMillis;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public float getTempC() {
        return tempC;
    }

    public float getTempF() {
        return tempF;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public boolean isDaylight() {
        return daylight;
    }
}
