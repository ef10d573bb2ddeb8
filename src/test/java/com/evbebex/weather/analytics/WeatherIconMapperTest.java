/*
 * Checks WeatherIconMapper's lookups: weather codes to icon indexes and drawables, the icon style
 * chosen through AppConfig, moon phase text to icon and description, and wind speed to a Beaufort
 * number. WeatherIconMapper.INSTANCE and AppConfig.INSTANCE are shared by every test, so without
 * the @After reset the style set in one test would carry into the next.
 */
package com.evbebex.weather.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evbebex.weather.config.AppConfig;
import com.live.weather.forecast.radar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherIconMapperTest {
    private final WeatherIconMapper mapper = WeatherIconMapper.INSTANCE;

    @After
    public void resetStyle() {
        AppConfig.INSTANCE.setIconStyle(0);
    }

    @Test
    public void codesAreNormalisedAndNightVariantsOnlyForTheirCodes() {
        // one digit is padded; "07" has a night variant, "33" is night already, "01" has none
        assertEquals(6, mapper.getIconIndex("7", true));
        assertEquals(7, mapper.getIconIndex("7", false));
        assertEquals(7, mapper.getIconIndex("07n", true));
        assertEquals(0, mapper.getIconIndex("30", true));
        assertEquals(1, mapper.getIconIndex("30", false));
        assertEquals(1, mapper.getIconIndex("33", true));
        assertEquals(0, mapper.getIconIndex("01", false));
        // empty and unknown codes are -1; each style has its own fallback
        assertEquals(-1, mapper.getIconIndex("", true));
        // The per-style getters never return -1 for an unknown code: the FL and simple sets give
        // 0, while Apollo, Maximum and the backgrounds give their clear-sky drawable.
        assertEquals(-1, mapper.getIconIndex("99", true));
        assertEquals(0, mapper.getFlIconRes("99", true));
        assertEquals(0, mapper.getSimpleIconRes("99", true));
        assertEquals(R.drawable.appollo_clear, mapper.getApolloIconRes("99", true));
        assertEquals(R.drawable.ic_sun_min, mapper.getMaxIconRes("99", true));
        assertEquals(R.drawable.clear_day_bg, mapper.getBackgroundRes("99", true));
    }

    @Test
    public void iconStyleFromAppConfigPicksTheIconSet() {
        // Each setIconStyle call changes the set that the very next lookup uses, with nothing in
        // between: 0 gives simple, 2 FL and 3 Apollo drawables.
        AppConfig.INSTANCE.setIconStyle(0);
        assertEquals(R.drawable.ic_simple_nt_clear, mapper.getIconByStyleA("33", false));
        AppConfig.INSTANCE.setIconStyle(2);
        assertEquals(R.drawable.ic_fl_rain, mapper.getIconByStyleB("12", true));
        AppConfig.INSTANCE.setIconStyle(3);
        assertEquals(R.drawable.appollo_shower_n, mapper.getIconByStyleA("39", false));
        // any other style: Maximum for A, Minimum for B
        AppConfig.INSTANCE.setIconStyle(1);
        assertEquals(R.drawable.ic_sun_max, mapper.getIconByStyleA("01", true));
        assertEquals(R.drawable.ic_sun_min, mapper.getIconByStyleB("01", true));
    }

    @Test
    public void moonPhaseMatchesLocalizedTextAndFallsBackToNewMoon() {
        Context context = ApplicationProvider.getApplicationContext();
        String full = context.getString(R.string.moon_phase_full);
        // The phase is matched against the string resources of the current locale, so the test
        // passes the resource text itself rather than a literal.
        assertEquals(R.drawable.moon_full, mapper.getMoonPhaseIconRes(context, full));
        assertEquals(context.getString(R.string.moon_phase_desc_full), mapper.getMoonPhaseDescription(context, full));
        assertEquals(R.drawable.moon_waxinggibbous,
                mapper.getMoonPhaseIconRes(context, context.getString(R.string.moon_phase_waxing_gibbous)));
        assertEquals(R.drawable.moon_new, mapper.getMoonPhaseIconRes(context, null));
        // Text in another language matches no resource and, like null, ends at the new moon icon
        // and description.
        assertEquals(R.drawable.moon_new, mapper.getMoonPhaseIconRes(context, "Pleine lune"));
        assertEquals(context.getString(R.string.moon_phase_desc_new), mapper.getMoonPhaseDescription(context, "?"));
    }

    @Test
    public void beaufortBandsAndOutOfRangeIsCalm() {
        // 0.3 is the lowest speed of band 1. The bands run past 12 up to 17 at 60, and a speed
        // above the last band (62) or below zero gives 0 rather than the nearest band.
        assertEquals(0, mapper.getBeaufortScale(0.29f));
        assertEquals(1, mapper.getBeaufortScale(0.3f));
        assertEquals(5, mapper.getBeaufortScale(9.0f));
        assertEquals(12, mapper.getBeaufortScale(33f));
        assertEquals(17, mapper.getBeaufortScale(60f));
        assertEquals(0, mapper.getBeaufortScale(62f));
        assertEquals(0, mapper.getBeaufortScale(-1f));
    }
}
