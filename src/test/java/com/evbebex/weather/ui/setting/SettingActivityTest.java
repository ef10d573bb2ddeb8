/*
 * Checks that SettingActivity shows the values stored in AppConfig and writes back switch and unit
 * changes. It also checks that the home screen's drawer shows those changes when it returns to the
 * foreground. pick opens a unit's choice dialog and clicks one list position. WorkManager is put
 * in synchronous test mode before each test, since the home screen is built in the second test.
 */
package com.evbebex.weather.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.ui.home.MainActivity;
import com.live.weather.forecast.radar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen shows and changes the values the drawer shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(SettingActivity screen, int unitId, int which) {
        // Clicking the unit row opens an AlertDialog; getLatestDialog returns it so its list can
        // be clicked.
        screen.findViewById(unitId).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getView inflates the row for the position, and performItemClick passes the same position
        // as both position and id.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        idle();
    }

    @Test
    public void showsAndChangesTheStoredSwitchesAndUnits() {
        // Expected texts trace the stored indices: temperature 1 shows "°F" and pressure 2 shows
        // "mmHg". Night info on and briefing off set the two switches.
        AppConfig.instance.setTempUnit(1);
        AppConfig.instance.setPressureUnit(2);
        AppConfig.instance.setNightInfoEnabled(true);
        // The briefing flag is read and written through static AppConfig methods, while the other
        // values go through AppConfig.instance.
        AppConfig.setBriefingEnabled(false);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals("°F", screen.<TextView>findViewById(R.id.setting_temp_unit).getText().toString());
        assertEquals("mmHg", screen.<TextView>findViewById(R.id.setting_pressure_unit).getText().toString());
        assertEquals("km", screen.<TextView>findViewById(R.id.setting_visibility_unit).getText().toString());
        assertTrue(screen.<CompoundButton>findViewById(R.id.setting_night_info).isChecked());
        assertFalse(screen.<CompoundButton>findViewById(R.id.setting_daily_weather).isChecked());

        CompoundButton daily = screen.findViewById(R.id.setting_daily_weather);
        // One click must both flip the stored briefing flag and leave the switch checked.
        daily.performClick();
        idle();
        assertTrue(AppConfig.isBriefingEnabled());
        assertTrue(daily.isChecked());

        // Index 3 shows "kt" for wind and "%" for precipitation, and the index itself is what gets
        // stored.
        pick(screen, R.id.setting_wind_unit, 3);
        assertEquals(3, AppConfig.instance.getWindUnit());
        assertEquals("kt", screen.<TextView>findViewById(R.id.setting_wind_unit).getText().toString());
        pick(screen, R.id.setting_precip_unit, 3);
        assertEquals(3, AppConfig.instance.getPrecipUnit());
        assertEquals("%", screen.<TextView>findViewById(R.id.setting_precip_unit).getText().toString());
    }

    @Test
    public void theDrawerShowsWhatTheSettingsScreenChanged() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra(MainActivity.KEY_SHOW_SPLASH, false)).setup();
        idle();
        TextView drawerTemp = home.get().findViewById(R.id.tv_temp_unit);
        CompoundButton drawerBackground = home.get().findViewById(R.id.switch_background);
        // Only the flip is asserted, so the starting background value is captured rather than
        // assumed.
        boolean background = drawerBackground.isChecked();
        assertEquals("°C", drawerTemp.getText().toString());
        // The home screen is paused and stopped, not destroyed, so the same views are read again
        // after it restarts.
        home.pause().stop();

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        pick(screen, R.id.setting_temp_unit, 1);
        screen.findViewById(R.id.setting_background).performClick();
        idle();

        // restart then resume runs the home screen's start and resume callbacks. The drawer must
        // re-read the stored settings there for the new texts to appear.
        home.restart().resume();
        idle();
        assertEquals("°F", drawerTemp.getText().toString());
        assertEquals(!background, drawerBackground.isChecked());
    }
}
