/*
 * Read-only snapshot of a place's current weather, filled by Gson by field name and parcelled as
 * one JSON string. Temperatures arrive in both Celsius and Fahrenheit, so nothing is converted
 * here. Wind and visibility are nested beans parsed from the same JSON.
 */
package com.evbebex.weatherapi.current;

import com.evbebex.weatherapi.ParcelableBean;
import com.evbebex.weatherapi.UnitBeans;
import com.evbebex.weatherapi.WindBean;

/**
 * The current weather of a place (JSON in WeatherApiService).
 */
public class CurrentConditionBean extends ParcelableBean {
    public static final Creator<CurrentConditionBean> CREATOR = new JsonCreator<>(CurrentConditionBean.class);

    /**
     * Field names must equal the JSON keys, since Gson matches by name; a renamed field is left at
     * its default.
     */
    private String iconId;
    private boolean dayTime;
    /**
     * Primitives read 0 or false when the key is missing, which looks like a real value.
     */
    private float tempC;
    private float tempF;
    private float realFeelTempC;
    private float realFeelTempF;
    private String weatherDesc;
    private int relativeHumidity;
    private int uvIndex;
    private String uvIndexStr;
    private WindBean wind;
    private UnitBeans visibility;

    public String getIconId() {
        return iconId;
    }

    public boolean isDayTime() {
        return dayTime;
    }

    public float getTempC() {
        return tempC;
    }

    public float getTempF() {
        return tempF;
    }

    public float getRealFeelTempC() {
        return realFeelTempC;
    }

    public float getRealFeelTempF() {
        return realFeelTempF;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getUvIndexStr() {
        return uvIndexStr;
    }

    public WindBean getWind() {
        return wind;
    }

    public UnitBeans getVisibility() {
        return visibility;
    }
}
