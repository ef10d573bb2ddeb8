/*
 * Holds the weather the app shows as one process-wide set of LiveData: the current place, plus
 * current, hourly and daily weather, each wrapped in a Resource. publishLoading, publish and
 * publishError move the three weather values through their states. Only publish replaces data and
 * stamps the refresh time that App.shouldRefresh reads. Every write goes through set, so any
 * thread may publish, while observers receive values on the main thread.
 */
package com.evbebex.weather;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbebex.weather.model.Resource;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.CityBean;
import com.evbebex.weatherapi.locations.LocationBean;

import java.util.List;

/**
 * The weather shown by the app (the selected place and its weather), published as LiveData that
 * the notification, the widgets and the screens observe. WeatherApiRepository publishes here.
 */
public final class WeatherRepository {
    public static final WeatherRepository instance = new WeatherRepository();

    /**
     * The caller's list is stored as passed, so later changes the caller makes to that list show
     * through this field.
     */
    private static List<CityBean> cities;

    /**
     * Written by whichever thread publishes and read by App.shouldRefresh, possibly on another
     * thread; volatile makes the latest write visible there.
     */
    private static volatile long lastRefreshTime;

    /**
     * These three values are Resources, unlike the place value, so they can carry a loading or
     * error state next to the last data.
     */
    private final MutableLiveData<Resource<CurrentConditionBean>> currentConditionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyForecastLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DailyForecastsBean>> dailyForecastLiveData = new MutableLiveData<>();
    private final MutableLiveData<LocationBean> currentLocationLiveData = new MutableLiveData<>();

    private WeatherRepository() {
    }

    public static WeatherRepository getInstance() {
        return instance;
    }

    /** The shared list of saved places; MainActivity clears it when it is destroyed. */
    public static void setCities(List<CityBean> cities) {
        WeatherRepository.cities = cities;
    }

    /** Time (System.currentTimeMillis) of the last successful publish, 0 if none. */
    public static long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public LiveData<Resource<CurrentConditionBean>> getCurrentConditionLiveData() {
        return currentConditionLiveData;
    }

    public LiveData<Resource<List<HourlyForecastBean>>> getHourlyForecastLiveData() {
        return hourlyForecastLiveData;
    }

    public LiveData<Resource<DailyForecastsBean>> getDailyForecastLiveData() {
        return dailyForecastLiveData;
    }

    public LiveData<LocationBean> getCurrentLocationLiveData() {
        return currentLocationLiveData;
    }

    /** Marks the three weather values as loading; they keep the data shown so far. */
    public void publishLoading() {
        set(currentConditionLiveData, Resource.loading(data(currentConditionLiveData)));
        set(hourlyForecastLiveData, Resource.loading(data(hourlyForecastLiveData)));
        set(dailyForecastLiveData, Resource.loading(data(dailyForecastLiveData)));
    }

    /**
     * Replaces the place and all three values with the data set's contents as successes, then
     * stamps the time. The stamp marks when the values were set or posted, not when observers
     * received them.
     */
    public void publish(WeatherDataSet dataSet) {
        set(currentLocationLiveData, dataSet.getLocationBean());
        set(currentConditionLiveData, Resource.success(dataSet.getCurrent()));
        set(hourlyForecastLiveData, Resource.success(dataSet.getHourly()));
        set(dailyForecastLiveData, Resource.success(dataSet.getDaily()));
        lastRefreshTime = System.currentTimeMillis();
    }

    /** Publishes the error; the place and the data shown so far stay. */
    public void publishError(String message) {
        set(currentConditionLiveData, Resource.error(message, data(currentConditionLiveData)));
        set(hourlyForecastLiveData, Resource.error(message, data(hourlyForecastLiveData)));
        set(dailyForecastLiveData, Resource.error(message, data(dailyForecastLiveData)));
    }

    /**
     * Returns the data held now, or null when nothing has been published yet, so a first
     * publishLoading or publishError carries null data. A value still waiting in postValue is not
     * seen here.
     */
    private static <T> T data(LiveData<Resource<T>> liveData) {
        Resource<T> resource = liveData.getValue();
        return resource != null ? resource.getData() : null;
    }

    private static <T> void set(MutableLiveData<T> liveData, T value) {
        // setValue delivers at once but may only run on the main thread. Elsewhere postValue hands
        // the value to the main thread, and values posted before that runs collapse into the last
        // one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
