/*
 * Carries a place as Gson reads it from JSON, with "name" mapped onto locationName and a nested
 * object read into a TimeZoneBean. CREATOR is its Parcelable factory, and the getters only return
 * the fields.
 */
package com.evbebex.weatherapi.locations;

import com.evbebex.weatherapi.ParcelableBean;
import com.google.gson.annotations.SerializedName;

/**
 * A place the weather service knows (JSON in WeatherApiService).
 */
public class LocationBean extends ParcelableBean {
    public static final Creator<LocationBean> CREATOR = new JsonCreator<>(LocationBean.class);

    private String key;
    @SerializedName("name")
    private String locationName;
    private double latitude;
    private double longitude;
    /**
     * Gson leaves this null when the JSON has no timeZone object.
     */
    private TimeZoneBean timeZone;

    public String getKey() {
        return key;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }
}
