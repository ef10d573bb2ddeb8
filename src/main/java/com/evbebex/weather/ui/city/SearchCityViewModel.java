/*
 * Holds place search results as LiveData. search() runs the repository query on a new thread and
 * posts the outcome for the fragment to observe, while addCity() saves the chosen place through
 * the settings repository.
 */
package com.evbebex.weather.ui.city;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;
import com.evbebex.weatherapi.locations.CityBean;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Searches the weather service for places by name and saves the one the user picks.
 */
public final class SearchCityViewModel extends AndroidViewModel {
    private final WeatherApiRepository weatherApiRepository;
    private final SettingsRepository settingsRepository;
    /**
     * Written only through postValue from worker threads; it starts with no value, so observers
     * receive nothing until the first search ends.
     */
    private final MutableLiveData<List<CityBean>> results = new MutableLiveData<>();

    public SearchCityViewModel(Application application, WeatherApiRepository weatherApiRepository,
            SettingsRepository settingsRepository) {
        super(application);
        this.weatherApiRepository = weatherApiRepository;
        this.settingsRepository = settingsRepository;
    }

    public LiveData<List<CityBean>> getResults() {
        return results;
    }

    /**
     * Asks the service on a background thread; a blank query asks nothing. A failed search shows
     * no places.
     */
    public void search(String query) {
        // Surrounding spaces are dropped, so "  Paris " searches "Paris"; a blank query leaves the
        // current results unchanged.
        final String name = query.trim();
        if (name.isEmpty()) {
            return;
        }
        // Each call starts its own thread, so when searches overlap, the list shown is from
        // whichever finished last.
        new Thread(() -> {
            try {
                results.postValue(weatherApiRepository.searchCities(name));
            } catch (IOException e) {
                // Posting an empty list clears the shown results instead of leaving the previous
                // ones.
                results.postValue(Collections.<CityBean>emptyList());
            }
        }).start();
    }

    public void addCity(CityBean city) {
        settingsRepository.addCity(city);
    }
}
