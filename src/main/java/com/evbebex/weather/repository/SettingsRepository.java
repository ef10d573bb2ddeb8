/*
 * Stores the user's places and two location keys through WeatherDao, and publishes the place list
 * again in a LiveData after each change. Key lookups fall back in a chain: the selected key, then
 * the default key, then KEY_MY_LOCATION. The static selected-key lookup takes a DAO, so
 * WeatherApiRepository can resolve the same key without an instance of this class.
 */
package com.evbebex.weather.repository;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weatherapi.WeatherApiService;
import com.evbebex.weatherapi.locations.CityBean;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's places: the saved places, the selected place whose weather is shown, and the default
 * place. A location key is a saved place's key or KEY_MY_LOCATION (the device's location).
 */
public final class SettingsRepository {
    public static final String KEY_MY_LOCATION = "my_location";

    private static final String SETTING_SELECTED_KEY = "selected_location_key";
    private static final String SETTING_DEFAULT_KEY = "location_key";

    private final WeatherApiService service;
    private final WeatherDao dao;
    private final WeatherDb db;
    private final MutableLiveData<List<CityBean>> citiesLiveData = new MutableLiveData<>();

    @Inject
    public SettingsRepository(WeatherApiService service, WeatherDao dao, WeatherDb db) {
        this.service = service;
        this.dao = dao;
        this.db = db;
    }

    /** The saved places; loaded on the first call, updated by addCity and removeCity. */
    public LiveData<List<CityBean>> getCitiesLiveData() {
        // The first call loads from the DAO; later calls return the same LiveData, whose value
        // addCity and removeCity replace.
        if (citiesLiveData.getValue() == null) {
            publishCities();
        }
        return citiesLiveData;
    }

    public List<CityBean> getCities() {
        return dao.getCities();
    }

    public void addCity(CityBean city) {
        dao.saveCity(city);
        // Publishes after the write so observers see the saved place; if the DAO throws, nothing
        // is published.
        publishCities();
    }

    public void removeCity(String key) {
        dao.deleteCity(key);
        publishCities();
    }

    /** The place whose weather is shown; the default place until one is selected. */
    public String getSelectedLocationKey() {
        return getSelectedLocationKey(dao);
    }

    static String getSelectedLocationKey(WeatherDao dao) {
        String key = dao.getValue(SETTING_SELECTED_KEY);
        // Example: with nothing selected and a default key "abc" saved, this returns "abc"; with
        // neither saved, it returns KEY_MY_LOCATION.
        return key != null ? key : getLocationKey(dao);
    }

    public void setSelectedLocationKey(String key) {
        dao.setValue(SETTING_SELECTED_KEY, key);
    }

    /** The default place; "my location" until one is set. */
    public String getLocationKey() {
        return getLocationKey(dao);
    }

    private static String getLocationKey(WeatherDao dao) {
        String key = dao.getValue(SETTING_DEFAULT_KEY);
        return key != null ? key : KEY_MY_LOCATION;
    }

    public void setLocationKey(String key) {
        dao.setValue(SETTING_DEFAULT_KEY, key);
    }

    private void publishCities() {
        List<CityBean> cities = getCities();
        // setValue works only on the main thread, so other threads use postValue; if several posts
        // arrive before the main thread runs, only the last list is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            citiesLiveData.setValue(cities);
        } else {
            citiesLiveData.postValue(cities);
        }
    }
}
