/*
 * Stores the wind speed once in km/h and renders it in four units as strings with one decimal.
 */
package com.evbebex.weatherapi;

import java.util.Locale;

/**
 * Wind of the current conditions: speed in km/h and the compass direction it blows from.
 * JSON: {"speedKmh": 14.8, "directionName": "NW"}
 */
public class WindBean extends ParcelableBean {
    public static final Creator<WindBean> CREATOR = new JsonCreator<>(WindBean.class);

    private float speedKmh;
    private String directionName;

    public String getSpeedByKmh() {
        return format(speedKmh);
    }

    public String getSpeedByMph() {
        return format(Units.INSTANCE.km2mph(speedKmh));
    }

    public String getSpeedByMs() {
        // Divides by 3.6 for m/s, and by 1.852 below for knots. For example, 14.8 km/h gives "4.1"
        // m/s, "8.0" knots and "9.2" mph.
        return format(speedKmh / 3.6F);
    }

    public String getSpeedByKt() {
        return format(speedKmh / 1.852F);
    }

    public String getDirectionName() {
        return directionName;
    }

    private static String format(float speed) {
        // Uses the default locale, so some locales show a decimal comma, as in "4,1".
        return String.format(Locale.getDefault(), "%.1f", speed);
    }
}
