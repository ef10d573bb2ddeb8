/*
 * Opens the daily briefing screen with a data set built from the Berlin sample files and checks
 * the text it shows. open() calls BriefActivity.start and then builds the activity from the intent
 * that start recorded, so the extras arrive as they would in a real launch. berlin() parses the
 * JSON and patches the current conditions for day or night. Unit settings live in AppConfig and
 * are set before open(), so each new activity renders with them.
 */
package com.evbebex.weather.ui.brief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.live.weather.forecast.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The daily briefing screen, opened the way DailyWeatherWork opens it, on the sample place Berlin. */
@RunWith(RobolectricTestRunner.class)
public class BriefActivityTest {
    /**
     * The application context supplies the unit strings and is also the context
     * BriefActivity.start launches from.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void dayBriefingShowsTheWeatherInTheChosenUnits() throws IOException {
        // Wind texts are indexed by wind unit: 14.8 km/h is 9.2 mph, 4.1 m/s and 8.0 kt, each
        // followed by the unit string from resources.
        String[] wind = {"14.8 " + app.getString(R.string.kmh), "9.2 " + app.getString(R.string.mph),
                "4.1 " + app.getString(R.string.ms), "8.0 " + app.getString(R.string.kt)};
        // Visibility texts are indexed by visibility unit: 16.1 km is 10.0 mi or 16100.0 m.
        String[] visibility = {"16.1 km", "10.0 mi", "16100.0 m"};
        // There are four passes, one per wind unit. Temperature is in Celsius only on pass 0, and
        // visibility cycles 0, 1, 2, 0, so pass 3 expects km again.
        for (int unit = 0; unit < 4; unit++) {
            AppConfig.INSTANCE.setTempUnit(unit == 0 ? 0 : 1);
            AppConfig.INSTANCE.setWindUnit(unit);
            AppConfig.INSTANCE.setVisibilityUnit(unit % 3);
            // A fresh activity is opened on every pass, so each one renders with that pass's
            // settings.
            Activity activity = open(berlin(true));
            assertEquals("Berlin", text(activity, R.id.tv_location));
            assertEquals(unit == 0 ? "22" : "71", text(activity, R.id.tv_temp));
            assertEquals(unit == 0 ? "RealFeel:23°" : "RealFeel:73°", text(activity, R.id.tv_real_temp));
            assertEquals(unit == 0 ? "24" : "75", text(activity, R.id.tv_max_temp));
            assertEquals(unit == 0 ? "14" : "57", text(activity, R.id.tv_min_temp));
            assertEquals("Sunny", text(activity, R.id.tv_desc));
            assertEquals("Precip:10%", text(activity, R.id.tv_precip));
            assertEquals("Humidity:40%", text(activity, R.id.tv_humidity));
            assertEquals("UV:5 Moderate", text(activity, R.id.tv_uv));
            assertEquals("Wind:" + wind[unit], text(activity, R.id.tv_wind_speed));
            assertEquals("Winds from the:NW", text(activity, R.id.tv_wind_from));
            assertEquals("Visibility:" + visibility[unit % 3], text(activity, R.id.tv_visibility));
            // During the day the tomorrow block stays hidden; the night test checks that it is
            // shown.
            assertEquals(View.GONE, activity.findViewById(R.id.ly_tomorrow).getVisibility());

            RecyclerView hours = activity.findViewById(R.id.recycler_view);
            // The sample hourly forecast yields six rows.
            assertEquals(6, hours.getAdapter().getItemCount());
            View first = hours.getLayoutManager().findViewByPosition(0);
            // 1718000000000 is 06:13 UTC, 08:13 in Berlin
            assertEquals("8:13 AM", text(first, R.id.tv_hour_time));
            // Hour rows follow the temperature unit too: 20° in Celsius, 68° otherwise.
            assertEquals(unit == 0 ? "20°" : "68°", text(first, R.id.tv_hour_temp));
        }
    }

    @Test
    public void nightBriefingAlsoShowsTomorrow() throws IOException {
        // Night data has dayTime false and no visibility field. The wind text expects km/h, the
        // unit AppConfig holds when this test starts.
        Activity activity = open(berlin(false));
        assertEquals("UV:5 Moderate", text(activity, R.id.tv_uv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_tomorrow).getVisibility());
        assertEquals("Showers", text(activity, R.id.tv_tomorrom_desc));
        assertEquals("22°", text(activity, R.id.tv_tomorrom_max_temp));
        // The minimum carries its own separator so that it reads after the maximum.
        assertEquals(" / 13°", text(activity, R.id.tv_tomorrom_min_temp));
        assertEquals("Precip:60%", text(activity, R.id.tv_tomorrom_precip));
        assertEquals("UV:5", text(activity, R.id.tv_tomorrom_uv));
        assertEquals("Wind:12.0 " + app.getString(R.string.kmh), text(activity, R.id.tv_tomorrom_wind));
        assertEquals("Winds from the:W", text(activity, R.id.tv_tomorrom_wind_from));
    }

    /**
     * Checking out finishes the first activity, so the switch-off case needs a second one.
     */
    @Test
    public void settingsCheckOutAndSwitchingOffLeaveTheBriefing() throws IOException {
        Activity activity = open(berlin(true));
        activity.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // Check out goes to the main screen with the briefing action and the splash turned off,
        // and closes this screen.
        activity.findViewById(R.id.ly_checkout).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_WEATHER_BRIEFING, main.getAction());
        assertFalse(main.getBooleanExtra(MainActivity.KEY_SHOW_SPLASH, true));
        assertTrue(activity.isFinishing());

        Activity another = open(berlin(true));
        // There is no click here: changing the stored flag alone makes the open briefing finish.
        AppConfig.setBriefingEnabled(false);
        assertTrue(another.isFinishing());
    }

    /**
     * The recorded intent is taken off the queue, so each open() sees only its own start.
     */
    private Activity open(WeatherDataSet data) {
        BriefActivity.start(app, data);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so
        // start must set it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(BriefActivity.class, intent).setup().get();
    }

    /**
     * Accepts an Activity or a View as parent; anything else, or a found view that is not a
     * TextView, fails with ClassCastException.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The sample Berlin; at night it has no visibility. */
    private static WeatherDataSet berlin(boolean day) throws IOException {
        Gson gson = new Gson();
        // Current conditions go through a JsonObject so fields can be changed before binding to
        // CurrentConditionBean.
        JsonObject current = gson.fromJson(read("current.json"), JsonObject.class);
        // Overwrites whatever dayTime the sample file holds.
        current.addProperty("dayTime", day);
        if (!day) {
            current.remove("visibility");
        }
        // The TypeToken keeps the element type, which a plain List.class would lose to erasure, so
        // Gson builds HourlyForecastBean objects.
        List<HourlyForecastBean> hourly = gson.fromJson(read("hourly.json"), new TypeToken<List<HourlyForecastBean>>() { }.getType());
        return new WeatherDataSet(gson.fromJson(read("location.json"), LocationBean.class),
                gson.fromJson(current, CurrentConditionBean.class), hourly,
                gson.fromJson(read("daily.json"), DailyForecastsBean.class));
    }

    /**
     * SAMPLE is a relative path and resolves against the working directory, so tests must run from
     * the directory that holds stubs/server.
     */
    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(WeatherServer.SAMPLE, "berlin/" + name).toPath()), StandardCharsets.UTF_8);
    }
}
