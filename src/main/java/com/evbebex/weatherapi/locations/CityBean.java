/*
 * Carries a place that Gson reads from JSON. Gson sets the private fields directly and maps the
 * JSON key "name" onto localizedName. CREATOR is the Parcelable factory, built by JsonCreator for
 * this class.
 */
package com.evbebex.weatherapi.locations;

import com.evbebex.weatherapi.ParcelableBean;
import com.google.gson.annotations.SerializedName;

/**
 * A place found by name search, and a saved place (JSON in WeatherApiService).
 */
public class CityBean extends ParcelableBean {
    public static final Creator<CityBean> CREATOR = new JsonCreator<>(CityBean.class);

    private String key;
    /**
     * The weather test builds a CityBean from {"key":…,"name":…}, so this field is filled from
     * "name", not from a key matching the field's own name.
     */
    @SerializedName("name")
    private String localizedName;
    private double latitude;
    private double longitude;

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
