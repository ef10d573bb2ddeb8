/*
 * Reads five string settings from Firebase Remote Config, each with a bundled string resource as
 * its fallback. Every getter passes its config key and resource id to one private helper, which
 * prefers the remote value.
 */
package com.evbebex.weather.repository;

import com.evbebex.weather.App;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.live.weather.forecast.radar.R;

import javax.inject.Inject;

/**
 * Remote-config settings: the weather service's address and key and the radar map settings.
 * A value remote config does not have comes from res/values/data.xml.
 */
public class AppPreferences {
    private final FirebaseRemoteConfig remoteConfig;

    @Inject
    public AppPreferences(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getBaseUrl() {
        return get("weather_base_url", R.string.weather_base_url);
    }

    public String getApiKey() {
        return get("weather_api_key", R.string.weather_api_key);
    }

    /** 0: the user picks the map, 1: DarkSky map only, 2: Windy map only. */
    public int getMapType() {
        // The value is parsed on every call; a setting that is not a whole number makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(get("map_type", R.string.map_type));
    }

    /** URL template of the DarkSky radar map: %1$f latitude, %2$f longitude. */
    public String getDarkSkyMapUrl() {
        return get("darksky_map_url", R.string.darksky_map_url);
    }

    /** URL template of the Windy radar map: %1$f latitude, %2$f longitude. */
    public String getWindyMapUrl() {
        return get("windy_map_url", R.string.windy_map_url);
    }

    private String get(String key, int defaultResId) {
        String value = remoteConfig.getString(key);
        // An empty remote value counts as absent and the resource is used; for example, with no
        // fetched config getBaseUrl returns the text of R.string.weather_base_url.
        return value.isEmpty() ? App.getInstance().getString(defaultResId) : value;
    }
}
