/*
 * Keeps the user's settings in one private preferences file bound by init, so every getter and
 * setter needs init to have run first. Values are small ints or booleans with defaults applied on
 * read, and setters write with apply. Four LiveData values mirror settings that screens and
 * services react to: notification on/off, notification style, a change counter for the temperature
 * unit and icon style, and the briefing switch. They are set with setValue, so setters that feed
 * them must run on the main thread. Prompts, Launch and Companion group related flags in the same
 * file.
 */
package com.evbebex.weather.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's settings, stored in one SharedPreferences file: units, icon and notification style,
 * switches, the radar map, the briefing and the launch prompts. The drawer, the settings screen,
 * the notification, the briefing and the widgets all read and write them here.
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();
    /**
     * Same object as INSTANCE. The LiveData fields live on this object, while the preferences
     * handle is static.
     */
    public static final AppConfig instance = INSTANCE;
    public static final Companion Companion = new Companion();

    private static final String PREFS = "app_config";
    private static final String TEMP_UNIT = "temp_unit";
    private static final String WIND_UNIT = "wind_unit";
    private static final String PRESSURE_UNIT = "pressure_unit";
    private static final String PRECIP_UNIT = "precip_unit";
    private static final String VISIBILITY_UNIT = "visibility_unit";
    private static final String ICON_STYLE = "icon_style";
    private static final String RADAR_MAP = "radar_map";
    private static final String NOTIFICATION_ENABLED = "notification_enabled";
    private static final String NOTIFICATION_ID = "notification_id";
    private static final String BACKGROUND = "background";
    private static final String NIGHT_INFO = "night_info";
    private static final String BRIEFING_ENABLED = "briefing_enabled";
    private static final String BRIEFING_HOUR = "briefing_hour";
    private static final String SET_LOCATION_DIALOG_DISABLED = "set_location_dialog_disabled";
    private static final String RATED = "rated";
    private static final String NOTIFIED = "notified";
    private static final String LAST_PROMPT_TIME = "last_prompt_time";
    private static final String LAUNCH_COUNT = "launch_count";

    /**
     * Null until init runs, and every getter and setter reads it, so calling one earlier throws
     * NullPointerException.
     */
    private static SharedPreferences prefs;

    /**
     * Holds 1 or 0 rather than a Boolean, matching what isNotificationEnabled returns.
     */
    private final MutableLiveData<Integer> notificationEnabledLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> notificationIdLiveData = new MutableLiveData<>();
    /**
     * A counter, not a theme id: init sets 0 and each relevant change adds 1, so observers only
     * need to watch for a new value.
     */
    private final MutableLiveData<Integer> themeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayBriefingPush = new MutableLiveData<>();

    private AppConfig() {
    }

    /** Binds the store to the application; the App calls this first in onCreate. */
    public static void init(Context context) {
        // Taking the application context means the static field never holds a shorter-lived
        // Context.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The LiveData start from the stored values, except the theme counter, which starts again
        // at 0 on every launch.
        INSTANCE.notificationEnabledLiveData.setValue(INSTANCE.isNotificationEnabled() ? 1 : 0);
        INSTANCE.notificationIdLiveData.setValue(INSTANCE.getNotificationId());
        INSTANCE.themeLiveData.setValue(0);
        INSTANCE.displayBriefingPush.setValue(isBriefingEnabled());
    }

    private static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    private static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Starting from 0 after init, setTempUnit makes it 1 and a later setIconStyle makes it 2. A
     * null value, which only happens before init, becomes 1.
     */
    private void themeChanged() {
        Integer theme = themeLiveData.getValue();
        themeLiveData.setValue(theme == null ? 1 : theme + 1);
    }

    /** 0 = °C, 1 = °F. */
    public int getTempUnit() {
        return getInt(TEMP_UNIT, 0);
    }

    /**
     * The unit code is stored without a range check. Changing it also bumps the theme counter.
     */
    public void setTempUnit(int unit) {
        putInt(TEMP_UNIT, unit);
        themeChanged();
    }

    /** 0 = km/h, 1 = mph, 2 = m/s, 3 = kt. */
    public int getWindUnit() {
        return getInt(WIND_UNIT, 0);
    }

    /**
     * Unlike the temperature unit, the wind, pressure, precipitation and visibility units leave
     * the theme counter alone.
     */
    public void setWindUnit(int unit) {
        putInt(WIND_UNIT, unit);
    }

    public int getPressureUnit() {
        return getInt(PRESSURE_UNIT, 0);
    }

    public void setPressureUnit(int unit) {
        putInt(PRESSURE_UNIT, unit);
    }

    /** 0 = cm, 1 = mm, 2 = in, 3 = %. */
    public int getPrecipUnit() {
        return getInt(PRECIP_UNIT, 0);
    }

    public void setPrecipUnit(int unit) {
        putInt(PRECIP_UNIT, unit);
    }

    /** 0 = km, 1 = mile, 2 = m. */
    public int getVisibilityUnit() {
        return getInt(VISIBILITY_UNIT, 0);
    }

    public void setVisibilityUnit(int unit) {
        putInt(VISIBILITY_UNIT, unit);
    }

    /** 0 = Simple, 2 = Fl, 3 = Apollo, any other = the default set. */
    public int getIconStyle() {
        // By the codes above, a stored 1 or any code above 3 selects the default set; a fresh
        // install reads 0.
        return getInt(ICON_STYLE, 0);
    }

    public void setIconStyle(int style) {
        putInt(ICON_STYLE, style);
        themeChanged();
    }

    /** The radar map the user picked: 0 = DarkSky, 1 = Windy. */
    public int getRadarMap() {
        return getInt(RADAR_MAP, 0);
    }

    public void setRadarMap(int map) {
        putInt(RADAR_MAP, map);
    }

    public boolean isNotificationEnabled() {
        // Defaults to true, so the notification is on until the user turns it off.
        return getBoolean(NOTIFICATION_ENABLED, true);
    }

    public void setNotificationEnabled(boolean enabled) {
        // Stored first, then mirrored as 1 or 0; this must run on the main thread because of
        // setValue.
        putBoolean(NOTIFICATION_ENABLED, enabled);
        notificationEnabledLiveData.setValue(enabled ? 1 : 0);
    }

    public LiveData<Integer> getNotificationEnabledLiveData() {
        return notificationEnabledLiveData;
    }

    /** The notification style: 0 normal, 1 hourly, 2 hourly chart, 3 colour daily, 4 black daily. */
    public int getNotificationId() {
        return getInt(NOTIFICATION_ID, 0);
    }

    public void setNotificationId(int id) {
        // Any int is stored and pushed to observers as it is, even outside the five listed styles.
        putInt(NOTIFICATION_ID, id);
        notificationIdLiveData.setValue(id);
    }

    public LiveData<Integer> getNotificationIdLiveData() {
        return notificationIdLiveData;
    }

    /** Changes whenever what the notification draws with changes: the temperature unit or the icon style. */
    public LiveData<Integer> getThemeLiveData() {
        return themeLiveData;
    }

    /**
     * The background and night-info switches default to off and have no LiveData, so readers see a
     * change only when they read again.
     */
    public boolean isBackgroundEnabled() {
        return getBoolean(BACKGROUND, false);
    }

    public void setBackgroundEnabled(boolean enabled) {
        putBoolean(BACKGROUND, enabled);
    }

    public boolean isNightInfoEnabled() {
        return getBoolean(NIGHT_INFO, false);
    }

    public void setNightInfoEnabled(boolean enabled) {
        putBoolean(NIGHT_INFO, enabled);
    }

    /** Follows the daily-weather switch: false closes an open briefing. */
    public LiveData<Boolean> getDisplayBriefingPush() {
        return displayBriefingPush;
    }

    /** The hour of the day the briefing opens. */
    public int getBriefingHour() {
        // Defaults to 7; setBriefingHour stores whatever int it is given.
        return getInt(BRIEFING_HOUR, 7);
    }

    public void setBriefingHour(int hour) {
        putInt(BRIEFING_HOUR, hour);
    }

    /**
     * Static, unlike most settings, but reads the same file; defaults to true.
     */
    public static boolean isBriefingEnabled() {
        return getBoolean(BRIEFING_ENABLED, true);
    }

    public static void setBriefingEnabled(boolean enabled) {
        // Writes the switch, then pushes it to displayBriefingPush through INSTANCE; this must run
        // on the main thread because of setValue.
        putBoolean(BRIEFING_ENABLED, enabled);
        INSTANCE.displayBriefingPush.setValue(enabled);
    }

    /** The rate prompt's state. */
    public static final class Prompts {

        /**
         * Rated and notified default to false. The prompt time comes back in whatever unit
         * setLastPromptTime was given, and is 0 when never set.
         */
        public static boolean isRated() {
            return getBoolean(RATED, false);
        }

        public static void setRated(boolean rated) {
            putBoolean(RATED, rated);
        }

        public static boolean isNotified() {
            return getBoolean(NOTIFIED, false);
        }

        public static void setNotified(boolean notified) {
            putBoolean(NOTIFIED, notified);
        }

        public static long lastPromptTime() {
            return prefs.getLong(LAST_PROMPT_TIME, 0L);
        }

        public static void setLastPromptTime(long time) {
            prefs.edit().putLong(LAST_PROMPT_TIME, time).apply();
        }
    }

    /** Counts the app's launches. */
    public static final class Launch {

        /**
         * Reads the count, then writes it back plus one. apply updates memory at once, so a second
         * refresh right after sees the first: 2 becomes 3, then 4.
         */
        public static void refresh() {
            putInt(LAUNCH_COUNT, launchCount() + 1);
        }

        public static int launchCount() {
            return getInt(LAUNCH_COUNT, 0);
        }
    }

    /**
     * Another holder on the same file, for the flag that turns off the set-location dialog; the
     * flag is false by default.
     */
    public static final class Companion {

        private Companion() {
        }

        public boolean isSetLocationDialogDisabled() {
            return getBoolean(SET_LOCATION_DIALOG_DISABLED, false);
        }

        public void setSetLocationDialogDisabled(boolean disabled) {
            putBoolean(SET_LOCATION_DIALOG_DISABLED, disabled);
        }
    }
}
