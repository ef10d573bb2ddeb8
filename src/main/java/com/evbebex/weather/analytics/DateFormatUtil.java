/*
 * Formats instants as text in the given zone, or in the device's default zone when it is null.
 * Weekday names and the AM/PM mark follow the default locale. Every method ends in formatTime,
 * which builds a new SimpleDateFormat per call, so no formatter is shared between threads.
 * formatHour picks its pattern from the device's 12/24-hour setting.
 */
package com.evbebex.weather.analytics;

import android.text.format.DateFormat;

import com.evbebex.weather.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts for the notifications, in the place's time zone (the device's when null).
 */
public final class DateFormatUtil {
    public static final DateFormatUtil INSTANCE = new DateFormatUtil();

    private DateFormatUtil() {
    }

    /** Time of {@code millis} with {@code pattern}, e.g. "HH:mm". */
    public String formatTime(long millis, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format.format(new Date(millis));
    }

    /** Short day name, e.g. "Mon". */
    public String formatWeekday(long millis, TimeZone timeZone) {
        return formatTime(millis, "EEE", timeZone);
    }

    /** The hour, "3:00" in 12-hour mode (the AM/PM mark comes from formatAmPm), else "15:00". */
    public String formatHour(long millis, TimeZone timeZone) {
        // At 09:05 the 12-hour pattern gives "9:05", with "AM" coming separately from formatAmPm;
        // the 24-hour pattern gives "09:05".
        return formatTime(millis, is12HourFormat() ? "h:mm" : "HH:mm", timeZone);
    }

    public String formatAmPm(long millis, TimeZone timeZone) {
        return formatTime(millis, "a", timeZone);
    }

    /** Follows the device's 12/24-hour setting. */
    public boolean is12HourFormat() {
        // Reads the setting through the App instance, so it needs App.onCreate to have run.
        return !DateFormat.is24HourFormat(App.getInstance());
    }
}
