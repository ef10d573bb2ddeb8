/*
 * Keeps the tz name read from JSON and builds a new java.util.TimeZone from it on every call; a
 * name that TimeZone.getTimeZone does not know gives GMT.
 */
package com.evbebex.weatherapi.locations;

import com.evbebex.weatherapi.ParcelableBean;

import java.util.TimeZone;

/**
 * The time zone of a place by its tz database name. JSON: {"name": "Europe/Berlin"}
 */
public class TimeZoneBean extends ParcelableBean {
    public static final Creator<TimeZoneBean> CREATOR = new JsonCreator<>(TimeZoneBean.class);

    private String name;

    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(name);
    }
}
