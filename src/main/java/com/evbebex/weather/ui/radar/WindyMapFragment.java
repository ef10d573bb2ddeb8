/*
 * Gives the shared radar map screen its address, taken from the Windy map URL stored in app
 * preferences.
 */
package com.evbebex.weather.ui.radar;

import com.evbebex.weather.repository.AppPreferences;

/** The Windy radar map. */
public class WindyMapFragment extends RadarMapFragment {
    @Override
    String mapUrl(AppPreferences preferences) {
        return preferences.getWindyMapUrl();
    }
}
