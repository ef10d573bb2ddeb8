/*
 * One forecast day as Gson builds it from the service JSON: whole-degree highs and lows in both
 * scales, a rain chance, a nested UV index and a nested daytime block. The two helper getters
 * reach into the daytime block and return null when it is absent, so callers need not check it.
 */
package com.evbebex.weatherapi.forecast;

import com.evbebex.weatherapi.ParcelableBean;
import com.evbebex.weatherapi.WindUnitsBean;

/**
 * One day of the daily forecast (JSON in WeatherApiService).
 */
public class DailyForecastItemBean extends ParcelableBean {
    public static final Creator<DailyForecastItemBean> CREATOR = new JsonCreator<>(DailyForecastItemBean.class);

    /**
     * Milliseconds since the epoch, for example 1718000000000, not seconds.
     */
    private long epochDateMillis;
    /**
     * Whole degrees; a JSON value with a fraction does not parse into an int.
     */
    private int tempMaxC;
    private int tempMaxF;
    private int tempMinC;
    private int tempMinF;
    private int precipitationProbability;
    /**
     * An object such as {"value":5}, not a bare number; the figure is read with
     * getUvIndex().getValue().
     */
    private AirAndPollenBean uvIndex;
    private DayBean day;

    public long getEpochDateMillis() {
        return epochDateMillis;
    }

    public int getTempMaxC() {
        return tempMaxC;
    }

    public int getTempMaxF() {
        return tempMaxF;
    }

    public int getTempMinC() {
        return tempMinC;
    }

    public int getTempMinF() {
        return tempMinF;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public AirAndPollenBean getUvIndex() {
        return uvIndex;
    }

    public DayBean getDay() {
        return day;
    }

    public String getDayIcon() {
        // Null when the JSON has no day object, rather than throwing.
        return day != null ? day.getIconCode() : null;
    }

    public String getDayDesc() {
        return day != null ? day.getDesc() : null;
    }

    /** An index value of the day, e.g. the UV index. */
    public static class AirAndPollenBean extends ParcelableBean {
        public static final Creator<AirAndPollenBean> CREATOR = new JsonCreator<>(AirAndPollenBean.class);

        private int value;

        public int getValue() {
            return value;
        }
    }

    /** The daytime part of the day: icon code, description and wind. */
    public static class DayBean extends ParcelableBean {
        public static final Creator<DayBean> CREATOR = new JsonCreator<>(DayBean.class);

        private String iconCode;
        private String desc;
        private WindUnitsBean wind;

        public String getIconCode() {
            return iconCode;
        }

        public String getDesc() {
            return desc;
        }

        public WindUnitsBean getWind() {
            return wind;
        }
    }
}
