package com.evbebex.weather.testing;

import com.evbebex.weatherserver.WeatherServiceStandIn;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: runs the weather service stand-in (stubs/server) on a free local port, serving a
 * folder of JSON (one sub-folder per place; see WeatherServiceStandIn), and points remote config
 * at it. Start it before the app first builds the weather service client (the first refresh).
 */
public final class WeatherServer {
    /** The sample data: the places "berlin" and "lisbon". */
    public static final File SAMPLE = new File("stubs/server/sample");

    private final WeatherServiceStandIn standIn;

    private WeatherServer(WeatherServiceStandIn standIn) {
        this.standIn = standIn;
    }

    public static WeatherServer start(File folder) throws IOException {
        WeatherServer server = new WeatherServer(WeatherServiceStandIn.start(0, folder));
        Map<String, Object> config = new HashMap<>();
        config.put("weather_base_url", server.url());
        config.put("weather_api_key", "test");
        // Only defaults are set, not fetched values, and the returned task is not awaited.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        return server;
    }

    public String url() {
        return "http://localhost:" + standIn.getPort() + "/";
    }

    public void stop() {
        standIn.stop();
    }
}
