/*
 * Fetches the weather for one place through WeatherApiService with blocking Retrofit calls and
 * hands the result to WeatherRepository. load resolves the place first, then uses its key for the
 * current, hourly and daily requests. refresh wraps load with loading, data or error states and
 * then redraws the widgets. Every request goes through body, which turns a failed or empty
 * response into an IOException, so callers handle one failure type.
 */
package com.evbebex.weather.repository;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.evbebex.weather.App;
import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.data.WeatherPreferences;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.ui.appwidget.WidgetUpdater;
import com.evbebex.weatherapi.WeatherApiService;
import com.evbebex.weatherapi.locations.CityBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads weather from the weather service (blocking calls, for workers and background threads)
 * and publishes the selected place's weather in WeatherRepository.
 */
public final class WeatherApiRepository {
    private final WeatherApiService service;
    private final WeatherPreferences preferences;
    private final WeatherDao dao;

    @Inject
    public WeatherApiRepository(WeatherApiService service, WeatherPreferences preferences, WeatherDao dao) {
        this.service = service;
        this.preferences = preferences;
        this.dao = dao;
    }

    /**
     * Loads the place (a saved place's key, or SettingsRepository.KEY_MY_LOCATION for the place
     * at the device's last known location), its current conditions and its forecasts.
     */
    public WeatherDataSet load(String locationKey) throws IOException {
        // For "my location" the place comes from the device's newest location fix; any other key
        // is looked up with the service.
        LocationBean location = SettingsRepository.KEY_MY_LOCATION.equals(locationKey)
                ? loadMyLocation() : body(service.getPlace(locationKey));
        // The three weather requests use the resolved place's key, not the input key; for "my
        // location" that is the key returned for the coordinates.
        String key = location.getKey();
        // The requests run one after another; the first failure throws and the remaining requests
        // are not sent.
        return new WeatherDataSet(location, body(service.getCurrentConditions(key)),
                body(service.getHourlyForecast(key)), body(service.getDailyForecast(key)));
    }

    /**
     * Loads the selected place and publishes it, then redraws the widgets. On failure an error is
     * published and the data shown so far stays.
     */
    public void refresh(SettingsRepository settings) {
        WeatherRepository repository = WeatherRepository.getInstance();
        // Loading is published before the blocking load, so observers can show progress while it
        // runs.
        repository.publishLoading();
        try {
            repository.publish(load(settings.getSelectedLocationKey()));
        } catch (IOException | JsonParseException e) {
            repository.publishError(e.getMessage());
            // Returning here skips the widget redraw, so the widgets keep the last successful
            // data.
            return;
        }
        WidgetUpdater.updateAll(App.getInstance());
    }

    /** The selected place's key, as SettingsRepository.getSelectedLocationKey gives it. */
    public String getSelectedLocationKey() {
        return SettingsRepository.getSelectedLocationKey(dao);
    }

    public List<CityBean> searchCities(String query) throws IOException {
        return body(service.searchPlaces(query));
    }

    private LocationBean loadMyLocation() throws IOException {
        LocationManager manager = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // The try wraps the whole loop, so a SecurityException stops it and keeps any fix found
        // before that point.
        try {
            // Only enabled providers are read. Example: a GPS fix at time 1000 and a network fix
            // at time 2000 give the network fix, because the newer time wins.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            // No location permission: same as no known location.
        }
        if (last == null) {
            // With no fix from any provider, or no permission, "my location" loading ends in an
            // IOException, which refresh publishes as an error.
            throw new IOException("The device's location is not known");
        }
        return body(service.getPlaceByGeoposition(last.getLatitude(), last.getLongitude()));
    }

    private static <T> T body(Call<T> call) throws IOException {
        // execute() blocks the calling thread and can itself throw IOException on a network
        // failure; a Call can be executed only once.
        Response<T> response = call.execute();
        if (!response.isSuccessful() || response.body() == null) {
            // Example: a 404 answer gives "HTTP 404 for " followed by the request's encoded path.
            // A 2xx answer with no body also ends up here, with its success code.
            throw new IOException("HTTP " + response.code() + " for " + call.request().url().encodedPath());
        }
        return response.body();
    }
}
