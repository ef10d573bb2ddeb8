/*
 * Drives the app's refresh end to end. setUp writes JSON files for two places into a temporary
 * folder, WeatherServer serves that folder, and both places are saved through SettingsRepository.
 * Each test picks a place by key, runs a refresh and reads the published Resource values from
 * WeatherRepository's LiveData. The synchronous WorkManager executor makes the work finish inside
 * the refresh call, so the assertions can follow at once.
 */
package com.evbebex.weather.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.data.DataRepository;
import com.evbebex.weather.model.Resource;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weather.work.WorkScheduler;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.locations.CityBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The weather refresh as the app starts it (WorkScheduler.refresh -> RemoteUpdateWork), against
 * the weather service stand-in with two places of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherApiRepositoryTest {
    /**
     * JUnit deletes this folder after each test; every place folder and its JSON files live under
     * it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WeatherServer server;
    private SettingsRepository settings;

    @Before
    public void setUp() throws IOException {
        Context context = ApplicationProvider.getApplicationContext();
        // With SynchronousExecutor, enqueued work runs on the calling thread, which is what lets
        // the asserts right after WorkScheduler.refresh see the result.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // Alpha reports 11 °C and Beta 22 °C, the values that assertShown and assertError later
        // expect.
        place("alpha", "Alpha", 11);
        place("beta", "Beta", 22);
        server = WeatherServer.start(folder.getRoot());
        // Only the WeatherDao argument is given; the saved places go into a WeatherDb on the
        // Robolectric application context.
        settings = new SettingsRepository(null, new WeatherDao(new WeatherDb(context)), null);
        settings.addCity(city("alpha", "Alpha"));
        settings.addCity(city("beta", "Beta"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void refreshPublishesTheSelectedPlace() {
        settings.setSelectedLocationKey("alpha");
        WorkScheduler.refresh(false);
        assertShown("Alpha", 11);
        // Three hourly entries and two days, as written by place; the first day's maximum is 11 +
        // 5 = 16.
        assertEquals(3, WeatherRepository.getInstance().getHourlyForecastLiveData().getValue().getData().size());
        assertEquals(2, WeatherRepository.getInstance().getDailyForecastLiveData().getValue().getData().getDailyForecasts().size());
        assertEquals(16, WeatherRepository.getInstance().getDailyForecastLiveData().getValue().getData().getDailyForecasts().get(0).getTempMaxC());

        // the other saved place, refreshed the way the place manager does on close
        settings.setSelectedLocationKey("beta");
        // Calls DataRepository directly rather than through WorkScheduler, the second path that
        // refreshes the selected place.
        DataRepository.INSTANCE.refresh(false);
        assertShown("Beta", 22);
    }

    @Test
    public void failedRefreshPublishesErrorAndKeepsData() {
        settings.setSelectedLocationKey("alpha");
        WorkScheduler.refresh(false);
        assertShown("Alpha", 11);

        settings.setSelectedLocationKey("unknown"); // 404
        WorkScheduler.refresh(false);
        // The failed refresh sets ERROR but keeps Alpha's 11 °C data and location, so the screen
        // still has something to show.
        assertError("Alpha", 11);

        // With the server stopped, the request fails on the connection instead of with an HTTP
        // status; the expected outcome is the same.
        server.stop(); // service down
        settings.setSelectedLocationKey("beta");
        WorkScheduler.refresh(false);
        // Even though beta was selected, the kept data is still Alpha's, because nothing from the
        // failed refresh replaces it.
        assertError("Alpha", 11);
    }

    private static void assertShown(String name, float tempC) {
        Resource<CurrentConditionBean> current = WeatherRepository.getInstance().getCurrentConditionLiveData().getValue();
        assertEquals(Resource.Status.SUCCESS, current.getStatus());
        assertEquals(tempC, current.getData().getTempC(), 0.01);
        assertEquals(name, WeatherRepository.getInstance().getCurrentLocationLiveData().getValue().getLocationName());
        assertEquals(Resource.Status.SUCCESS, WeatherRepository.getInstance().getDailyForecastLiveData().getValue().getStatus());
    }

    private static void assertError(String name, float tempC) {
        Resource<CurrentConditionBean> current = WeatherRepository.getInstance().getCurrentConditionLiveData().getValue();
        // An error must carry a message and still hold the last data; the hourly list keeps its
        // three entries.
        assertEquals(Resource.Status.ERROR, current.getStatus());
        assertNotNull(current.getMessage());
        assertEquals(tempC, current.getData().getTempC(), 0.01);
        assertEquals(Resource.Status.ERROR, WeatherRepository.getInstance().getHourlyForecastLiveData().getValue().getStatus());
        assertEquals(3, WeatherRepository.getInstance().getHourlyForecastLiveData().getValue().getData().size());
        assertEquals(name, WeatherRepository.getInstance().getCurrentLocationLiveData().getValue().getLocationName());
    }

    private static CityBean city(String key, String name) {
        // Gson builds the CityBean because the class has no setters; the "name" key lands in
        // localizedName through @SerializedName.
        return new Gson().fromJson("{\"key\":\"" + key + "\",\"name\":\"" + name + "\"}", CityBean.class);
    }

    /** The four files of a place; its temperatures follow tempC. */
    private void place(String key, String name, int tempC) throws IOException {
        // Writes one folder per key holding location.json, current.json, hourly.json and
        // daily.json. The forecast temperatures derive from tempC, so for 11 the days read a
        // maximum of 16 and a minimum of 6.
        File dir = folder.newFolder(key);
        write(dir, "location", "{\"key\":\"" + key + "\",\"name\":\"" + name + "\",\"latitude\":1,\"longitude\":2,\"timeZone\":{\"name\":\"UTC\"}}");
        write(dir, "current", "{\"iconId\":\"01\",\"dayTime\":true,\"tempC\":" + tempC + ",\"weatherDesc\":\"Sunny\"}");
        String hour = "{\"weatherIcon\":\"02\",\"tempC\":" + tempC + "}";
        write(dir, "hourly", "[" + hour + "," + hour + "," + hour + "]");
        String day = "{\"tempMaxC\":" + (tempC + 5) + ",\"tempMinC\":" + (tempC - 5) + ",\"day\":{\"iconCode\":\"01\"}}";
        write(dir, "daily", "{\"dailyForecasts\":[" + day + "," + day + "]}");
    }

    private static void write(File dir, String name, String json) throws IOException {
        Files.write(new File(dir, name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
