/*
 * Takes its address template from AppPreferences.getDarkSkyMapUrl; RadarMapFragment fills in the
 * coordinates and loads it.
 */
package com.evbebex.weather.ui.radar;

import com.evbebex.weather.repository.AppPreferences;

/** The DarkSky radar map. */
public class DarkSkyMapFragment extends RadarMapFragment {
    @Override
    String mapUrl(AppPreferences preferences) {
        return preferences.getDarkSkyMapUrl();
    }
}
