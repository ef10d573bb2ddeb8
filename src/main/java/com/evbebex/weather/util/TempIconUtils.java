/*
 * Picks a status-bar drawable for a temperature from a seven-entry table.
 */
package com.evbebex.weather.util;

import androidx.annotation.DrawableRes;

import com.live.weather.forecast.radar.R;

/**
 * Status-bar icons for the notification, one per 10-degree step of the shown temperature.
 */
public class TempIconUtils {
    private static final int[] ICONS = {
            R.drawable.ic_temp_minus_20, R.drawable.ic_temp_minus_10, R.drawable.ic_temp_0,
            R.drawable.ic_temp_10, R.drawable.ic_temp_20, R.drawable.ic_temp_30, R.drawable.ic_temp_40};

    /**
     * Below -10 gives the first icon, 40 and above the last; each step between covers ten degrees.
     */
    @DrawableRes
    public int getTempIcon(int temperature) {
        // Divides by ten, floors, and shifts so that 0..9 lands on index 2. For example, 25 gives
        // floor(2.5)+2 = 4 and -15 gives floor(-1.5)+2 = 0. The clamp on the next line keeps the
        // index within 0..6 for any input.
        int step = (int) Math.floor(temperature / 10f) + 2;
        return ICONS[Math.max(0, Math.min(ICONS.length - 1, step))];
    }
}
