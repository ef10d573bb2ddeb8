/*
 * Bundles a place with its current conditions, its hourly forecast list and its daily forecasts
 * into one immutable holder that can travel through a Parcel. The constructor sets the fields once
 * and the getters read them back. Nothing is checked or copied, so any part may be null.
 */
package com.evbebex.weather.model;

import com.evbebex.weatherapi.ParcelableBean;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;

import java.util.List;

/**
 * Everything loaded for one place: the place, its current conditions and its forecasts.
 */
public final class WeatherDataSet extends ParcelableBean {
    /**
     * Android finds the static field named CREATOR when it rebuilds the object from a Parcel, so
     * the field must stay public, static and keep that name.
     */
    public static final Creator<WeatherDataSet> CREATOR = new JsonCreator<>(WeatherDataSet.class);

    private final LocationBean locationBean;
    private final CurrentConditionBean current;
    private final List<HourlyForecastBean> hourly;
    private final DailyForecastsBean daily;

    public WeatherDataSet(LocationBean locationBean, CurrentConditionBean current,
            List<HourlyForecastBean> hourly, DailyForecastsBean daily) {
        this.locationBean = locationBean;
        this.current = current;
        // The list reference is stored as given, so any later change to the caller's list shows
        // through getHourly().
        this.hourly = hourly;
        this.daily = daily;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public CurrentConditionBean getCurrent() {
        return current;
    }

    public List<HourlyForecastBean> getHourly() {
        return hourly;
    }

    public DailyForecastsBean getDaily() {
        return daily;
    }
}
