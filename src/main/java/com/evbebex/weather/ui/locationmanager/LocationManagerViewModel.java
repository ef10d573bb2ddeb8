/*
 * Thin view model over SettingsRepository. getCities passes the repository's LiveData on to the
 * fragment and removeCity forwards a key, so after a removal the screen updates through that
 * LiveData, not through a return value.
 */
package com.evbebex.weather.ui.locationmanager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;
import com.evbebex.weatherapi.locations.CityBean;

import java.util.List;

/**
 * The saved places of the location manager screen. The factory also hands over the
 * WeatherApiRepository; the list itself needs only SettingsRepository.
 */
public final class LocationManagerViewModel extends AndroidViewModel {
    private final SettingsRepository settingsRepository;

    public LocationManagerViewModel(Application application, SettingsRepository settingsRepository,
            WeatherApiRepository weatherApiRepository) {
        super(application);
        this.settingsRepository = settingsRepository;
    }

    public LiveData<List<CityBean>> getCities() {
        // Returns whatever LiveData the repository returns; nothing is cached in this view model.
        return settingsRepository.getCitiesLiveData();
    }

    public void removeCity(String key) {
        settingsRepository.removeCity(key);
    }
}
