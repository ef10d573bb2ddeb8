/*
 * Immutable pairing of a location key with its saved place, built once and only read; the bean may
 * be null, so callers must handle that before reading it.
 */
package com.evbebex.weather.model;

import com.evbebex.weatherapi.locations.CityBean;

/**
 * A row of the place list: the location key and the saved place, or no place for "my location".
 */
public final class WrapCityBean {
    private final String locationKey;
    private final CityBean cityModel;

    public WrapCityBean(String locationKey, CityBean cityModel) {
        this.locationKey = locationKey;
        this.cityModel = cityModel;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public CityBean getCityModel() {
        return cityModel;
    }
}
