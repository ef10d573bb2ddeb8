/*
 * Fixed-factor conversions from metric values: 10 km gives 6.21371 miles, and 16.1 km gives 16100
 * m.
 */
package com.evbebex.weatherapi;

/**
 * Unit conversions of the values the weather service gives in metric units.
 */
public final class Units {
    public static final Units INSTANCE = new Units();

    private Units() {
    }

    /** Kilometres to miles (also km/h to mph). */
    public float km2mph(float km) {
        return km * 0.621371F;
    }

    /** Kilometres to metres. */
    public float km2m(float km) {
        return km * 1000F;
    }
}
