/*
 * Holds each drawer and settings value in a ConfigLiveData that reads it from AppConfig, and
 * passes through places, the current location and purchase state from their own sources. Every
 * change follows one order: write AppConfig first, run any side effect, then reload the matching
 * LiveData, so observers only ever see a value that is already stored. The toggles take no
 * argument but read the stored flag and invert it, so two quick taps return it to where it
 * started.
 */
package com.evbebex.weather.ui.setting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.purchase.PurchaseState;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.WeatherApiRepository;
import com.evbebex.weather.service.NotificationService;
import com.evbebex.weather.service.brief.BriefingScheduler;
import com.evbebex.weather.work.WorkScheduler;
import com.evbebex.weatherapi.locations.CityBean;
import com.evbebex.weatherapi.locations.LocationBean;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The switches, units and places of the side drawer and the settings screen. Every value is kept
 * in AppConfig, which the notification and the briefing read.
 */
public class SettingViewModel extends AndroidViewModel {
    private final WeatherApiRepository weatherApiRepository;
    private final SettingsRepository settingsRepository;

    /**
     * Each reader lambda runs at construction, on every onActive and on every reload, so AppConfig
     * must be ready before this view model is built.
     */
    private final ConfigLiveData<Boolean> notification = new ConfigLiveData<>(() -> AppConfig.instance.isNotificationEnabled());
    /**
     * The briefing flag goes through static AppConfig methods, while every other value goes
     * through AppConfig.instance.
     */
    private final ConfigLiveData<Boolean> dailyWeather = new ConfigLiveData<>(() -> AppConfig.isBriefingEnabled());
    private final ConfigLiveData<Boolean> background = new ConfigLiveData<>(() -> AppConfig.instance.isBackgroundEnabled());
    private final ConfigLiveData<Boolean> nightInfo = new ConfigLiveData<>(() -> AppConfig.instance.isNightInfoEnabled());
    private final ConfigLiveData<Integer> tempUnit = new ConfigLiveData<>(() -> AppConfig.instance.getTempUnit());
    private final ConfigLiveData<Integer> windUnit = new ConfigLiveData<>(() -> AppConfig.instance.getWindUnit());
    private final ConfigLiveData<Integer> pressureUnit = new ConfigLiveData<>(() -> AppConfig.instance.getPressureUnit());
    private final ConfigLiveData<Integer> precipUnit = new ConfigLiveData<>(() -> AppConfig.instance.getPrecipUnit());
    private final ConfigLiveData<Integer> visibilityUnit = new ConfigLiveData<>(() -> AppConfig.instance.getVisibilityUnit());

    /**
     * Built by SettingViewModel_Factory, which supplies the application and both repositories.
     */
    public SettingViewModel(Application application, WeatherApiRepository weatherApiRepository, SettingsRepository settingsRepository) {
        super(application);
        this.weatherApiRepository = weatherApiRepository;
        this.settingsRepository = settingsRepository;
    }

    public LiveData<Boolean> getNotificationLiveData() {
        return notification;
    }

    public LiveData<Boolean> getDailyWeatherLiveData() {
        return dailyWeather;
    }

    public LiveData<Boolean> getBackgroundLiveData() {
        return background;
    }

    public LiveData<Boolean> getNightInfoLiveData() {
        return nightInfo;
    }

    public LiveData<Integer> getTempUnitLiveData() {
        return tempUnit;
    }

    public LiveData<Integer> getWindUnitLiveData() {
        return windUnit;
    }

    public LiveData<Integer> getPressureUnitLiveData() {
        return pressureUnit;
    }

    public LiveData<Integer> getPrecipUnitLiveData() {
        return precipUnit;
    }

    public LiveData<Integer> getVisibilityUnitLiveData() {
        return visibilityUnit;
    }

    /**
     * Returns the repository's own LiveData object; nothing is wrapped or cached here.
     */
    public LiveData<List<CityBean>> getCitiesLiveData() {
        return settingsRepository.getCitiesLiveData();
    }

    /**
     * Comes from the WeatherRepository singleton, not from an injected repository.
     */
    public LiveData<LocationBean> getLocationLiveData() {
        return WeatherRepository.instance.getCurrentLocationLiveData();
    }

    public LiveData<Boolean> getAdRemovedLiveData() {
        return PurchaseState.getPurchasedLiveData();
    }

    /** Turns the ongoing notification on (starting its service) or off (stopping it). */
    public void toggleNotification() {
        // Based on the stored flag, not the switch, so a stored true becomes false and takes the
        // stop branch.
        boolean enabled = !AppConfig.instance.isNotificationEnabled();
        AppConfig.instance.setNotificationEnabled(enabled);
        if (enabled) {
            NotificationService.Companion.startServiceIfNeeded(getApplication());
        } else {
            NotificationService.Companion.stopNotificationService(getApplication());
        }
        // Reloaded only after the service call, so the switch shows the flag as it is stored.
        notification.reload();
    }

    /** Turns the daily weather briefing on (scheduling it) or off. */
    public void toggleDailyWeather() {
        boolean enabled = !AppConfig.isBriefingEnabled();
        AppConfig.setBriefingEnabled(enabled);
        // Only enabling has a side effect here; disabling just stores the flag.
        if (enabled) {
            BriefingScheduler.start(getApplication());
        }
        dailyWeather.reload();
    }

    public void toggleBackground() {
        AppConfig.instance.setBackgroundEnabled(!AppConfig.instance.isBackgroundEnabled());
        background.reload();
    }

    public void toggleNightInfo() {
        AppConfig.instance.setNightInfoEnabled(!AppConfig.instance.isNightInfoEnabled());
        nightInfo.reload();
    }

    /**
     * The plain getters read AppConfig directly, for callers that need the number once rather than
     * observing it.
     */
    public int getTempUnit() {
        return AppConfig.instance.getTempUnit();
    }

    /**
     * Stores the number as given; SettingFragment passes the picked row index, which must stay a
     * valid index into the matching array because the label uses it as one.
     */
    public void setTempUnit(int unit) {
        AppConfig.instance.setTempUnit(unit);
        tempUnit.reload();
    }

    public int getWindUnit() {
        return AppConfig.instance.getWindUnit();
    }

    public void setWindUnit(int unit) {
        AppConfig.instance.setWindUnit(unit);
        windUnit.reload();
    }

    public int getPressureUnit() {
        return AppConfig.instance.getPressureUnit();
    }

    public void setPressureUnit(int unit) {
        AppConfig.instance.setPressureUnit(unit);
        pressureUnit.reload();
    }

    public int getPrecipUnit() {
        return AppConfig.instance.getPrecipUnit();
    }

    public void setPrecipUnit(int unit) {
        AppConfig.instance.setPrecipUnit(unit);
        precipUnit.reload();
    }

    public int getVisibilityUnit() {
        return AppConfig.instance.getVisibilityUnit();
    }

    public void setVisibilityUnit(int unit) {
        AppConfig.instance.setVisibilityUnit(unit);
        visibilityUnit.reload();
    }

    /** Shows the weather of the given place and reloads it. */
    public void setSelectedLocationKey(String key) {
        settingsRepository.setSelectedLocationKey(key);
        // Runs after the key is stored, so a refresh that reads the selected key sees the new one.
        WorkScheduler.refresh(true);
    }

    /** The saved default place, which the drawer compares a picked place with. */
    public String getSelectedLocationKey() {
        // Reads the key that setLocationKey stores, not the one setSelectedLocationKey stores.
        return settingsRepository.getLocationKey();
    }

    /** Makes the given place the default one. */
    public void setLocationKey(String key) {
        settingsRepository.setLocationKey(key);
    }

    /** One AppConfig value; read again whenever a screen starts observing, so all screens agree. */
    private static final class ConfigLiveData<T> extends MutableLiveData<T> {
        /**
         * reload uses setValue, so every toggle and setter above must be called on the main
         * thread.
         */
        private final Function0<T> reader;

        ConfigLiveData(Function0<T> reader) {
            // The first value is read at construction, so getValue already holds a value before
            // any observer arrives.
            super(reader.invoke());
            this.reader = reader;
        }

        @Override
        protected void onActive() {
            // Runs each time active observers go from none to one, so a value changed elsewhere
            // while nobody was observing, for example through another screen's view model, shows
            // up when observation resumes.
            reload();
        }

        void reload() {
            // setValue notifies observers even when the value is unchanged, so every reload
            // redraws them.
            setValue(reader.invoke());
        }
    }
}
