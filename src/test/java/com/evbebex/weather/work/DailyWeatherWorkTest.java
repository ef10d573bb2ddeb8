/*
 * Runs the daily briefing job end to end under Robolectric. setUp installs a test WorkManager that
 * runs work synchronously, starts a sample weather server and stores Lisbon as the selected place.
 * Each test schedules the briefing, forces its delay to pass, and checks which activity the job
 * started.
 */
package com.evbebex.weather.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.service.brief.BriefingScheduler;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weather.ui.brief.BriefActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The scheduled briefing against the weather service stand-in, with Lisbon selected. */
@RunWith(RobolectricTestRunner.class)
public class DailyWeatherWorkTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // Must come before any WorkManager.getInstance call; with SynchronousExecutor, work that
        // becomes runnable runs on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        server = WeatherServer.start(WeatherServer.SAMPLE);
        new SettingsRepository(null, new WeatherDao(new WeatherDb(app)), null).setSelectedLocationKey("lisbon");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scheduledBriefingOpensWithTheLoadedPlace() throws Exception {
        AppConfig.INSTANCE.setBriefingHour(9);
        runScheduledBriefing();
        // Robolectric queues started activities; this removes the oldest one, or gives null if
        // none was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BriefActivity.class.getName(), intent.getComponent().getClassName());
        WeatherDataSet data = intent.getParcelableExtra("data");
        assertEquals("Lisbon", data.getLocationBean().getLocationName());
        assertEquals(26.0, data.getCurrent().getTempC(), 0.01);
    }

    @Test
    public void briefingOffOpensNothing() throws Exception {
        // The job must still be enqueued while disabled, because runScheduledBriefing reads get(0)
        // of its work infos; it must only open nothing.
        AppConfig.setBriefingEnabled(false);
        runScheduledBriefing();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Schedules the briefing, checks it is due next at the briefing hour, and lets it run. */
    private void runScheduledBriefing() throws Exception {
        BriefingScheduler.start(app);
        // get() blocks on the future; if no "daily_briefing" work was enqueued, get(0) fails the
        // test with IndexOutOfBoundsException.
        WorkInfo info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_briefing").get().get(0);
        // Read in the default time zone: with briefing hour 9, a next run at 09:00 local passes,
        // and one at 09:15 fails the minute check.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(info.getNextScheduleTimeMillis());
        assertEquals(AppConfig.INSTANCE.getBriefingHour(), next.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, next.get(Calendar.MINUTE));
        // Marks the delay as over, so the work runs now rather than at the briefing hour.
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(info.getId());
    }
}
