package com.google.firebase.remoteconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for Firebase Remote Config, which is not available to this build. It only holds the
 * defaults set with setDefaultsAsync (nothing is fetched); a key without a default reads as "",
 * 0 or false, like the real library's static defaults. Tests and runs point the app at a weather
 * service with it (keys "weather_base_url", "weather_api_key").
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the defaults, as the real call does (which returns a Task; here it is done at once). */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        // A non-numeric default throws here; Firebase gives 0.
        return value != null ? Long.parseLong(value) : 0L;
    }

    public boolean getBoolean(String key) {
        // Only "true" counts here; Firebase also accepts 1, t, yes, y and on.
        return Boolean.parseBoolean(defaults.get(key));
    }
}
