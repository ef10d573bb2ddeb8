/*
 * Turns weather icon codes into one of a small set of condition indices, then turns that index
 * into a drawable resource for several icon styles, the widget, the share image and the screen
 * background. It also maps localized moon phase names to a drawable and a description, and maps a
 * wind speed to a Beaufort number. Every icon method calls getIconIndex, which normalizes the code
 * (two-digit padding plus an "n" suffix at night) and looks it up in the static codeToIndex table;
 * a switch on the index then picks the resource. The table is filled once in the static
 * initializer and only read afterward. The style dispatchers read the icon style from AppConfig on
 * every call.
 */
package com.evbebex.weather.analytics;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.collection.ArrayMap;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.config.AppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps weather icon codes to icon and background resources
 */
public final class WeatherIconMapper {
    /**
     * Exactly these ten codes have night variants: normalizeCode appends "n" to them when isDay is
     * false, so each needs a matching "n" key in codeToIndex.
     */
    private static final String CODE_07 = "07";
    private static final String CODE_08 = "08";
    private static final String CODE_11 = "11";
    private static final String CODE_18 = "18";
    private static final String CODE_19 = "19";
    private static final String CODE_22 = "22";
    private static final String CODE_24 = "24";
    private static final String CODE_30 = "30";
    private static final String CODE_31 = "31";
    private static final String CODE_32 = "32";

    /**
     * Singleton; the private constructor below keeps this the only instance, and all methods are
     * instance methods reached through it.
     */
    public static final WeatherIconMapper INSTANCE = new WeatherIconMapper();
    private WeatherIconMapper() {}
    /**
     * Key is a normalized code such as "07" or "07n"; value is a condition index from 0 to 21, or
     * -1. Many codes share an index. Entries are added only in the static block below.
     */
    private static final ArrayMap<String, Integer> codeToIndex = new ArrayMap<String, Integer>();

    static {
        // normalizeCode returns "-1" for an empty code, so this entry makes empty input resolve to
        // -1 through the normal lookup.
        codeToIndex.put("-1", -1);
        codeToIndex.put("01", 0);
        codeToIndex.put("02", 0);
        codeToIndex.put("03", 2);
        codeToIndex.put("04", 2);
        codeToIndex.put("05", 10);
        codeToIndex.put("06", 4);
        codeToIndex.put(CODE_07, 6);
        // Day and night keys differ here: "07" with isDay true gives 6, and with isDay false it
        // becomes "07n" and gives 7.
        codeToIndex.put(CODE_07 + "n", 7);
        codeToIndex.put(CODE_08, 6);
        codeToIndex.put(CODE_08 + "n", 7);
        codeToIndex.put(CODE_11, 8);
        codeToIndex.put(CODE_11 + "n", 9);
        codeToIndex.put("12", 11);
        codeToIndex.put("13", 14);
        codeToIndex.put("14", 14);
        codeToIndex.put("15", 13);
        codeToIndex.put("16", 13);
        codeToIndex.put("17", 13);
        codeToIndex.put(CODE_18, 11);
        // For 18, 19, 22 and 24 the day and night keys share one index, so the suffix does not
        // change the result for these codes.
        codeToIndex.put(CODE_18 + "n", 11);
        codeToIndex.put(CODE_19, 17);
        codeToIndex.put(CODE_19 + "n", 17);
        codeToIndex.put("20", 18);
        codeToIndex.put("21", 18);
        codeToIndex.put(CODE_22, 12);
        codeToIndex.put(CODE_22 + "n", 12);
        codeToIndex.put("23", 20);
        codeToIndex.put(CODE_24, 12);
        codeToIndex.put(CODE_24 + "n", 12);
        codeToIndex.put("25", 16);
        codeToIndex.put("26", 16);
        codeToIndex.put("27", 16);
        codeToIndex.put("28", 16);
        codeToIndex.put("29", 16);
        // Codes 30, 31 and 32 give 0 by day and 1 by night, the same pair that codes 01 and 33
        // produce.
        codeToIndex.put(CODE_30, 0);
        codeToIndex.put(CODE_30 + "n", 1);
        codeToIndex.put(CODE_31, 0);
        codeToIndex.put(CODE_31 + "n", 1);
        codeToIndex.put(CODE_32, 0);
        codeToIndex.put(CODE_32 + "n", 1);
        // Codes from here on have no night key, so their index is fixed whatever isDay says.
        codeToIndex.put("33", 1);
        codeToIndex.put("34", 1);
        codeToIndex.put("35", 3);
        codeToIndex.put("36", 5);
        codeToIndex.put("37", 7);
        codeToIndex.put("38", 7);
        codeToIndex.put("39", 15);
        codeToIndex.put("40", 15);
        codeToIndex.put("41", 13);
        codeToIndex.put("42", 13);
        codeToIndex.put("43", 19);
        codeToIndex.put("44", 21);
    }

    /**
     * Produces the lookup key for codeToIndex. Empty input gives "-1"; a one-character code gets a
     * leading zero ("7" becomes "07"); longer strings are not padded or trimmed. A null iconId
     * would throw NullPointerException at isEmpty.
     */
    private String normalizeCode(String iconId, boolean isDay) {
        // Pad to two digits; codes with a night variant get an "n" suffix at night
        if (iconId.isEmpty()) return "-1"; else if (iconId.length() == 1) iconId = "0" + iconId;

        // The switch on String.hashCode narrows the candidates and the equals check confirms the
        // match, since other strings can share a hash. For a two-character code the hash is 31 *
        // first char + second char; for "11" that is 31 * 49 + 49 = 1568. A new night code needs a
        // case with its own hash, an equals check and an "n" entry in the table.
        switch (iconId.hashCode()) {
            case 1568:
                if (iconId.equals(CODE_11)) {
                    if (!isDay) {
                        // Only a night request changes the code; day requests leave it as padded.
                        iconId += "n";
                    }
                }
                break;
            case 1575:
                if (iconId.equals(CODE_18)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1576:
                if (iconId.equals(CODE_19)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1600:
                if (iconId.equals(CODE_22)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1602:
                if (iconId.equals(CODE_24)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1629:
                if (iconId.equals(CODE_30)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1630:
                if (iconId.equals(CODE_31)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1631:
                if (iconId.equals(CODE_32)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1543:
                if (iconId.equals(CODE_07)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
            case 1544:
                if (iconId.equals(CODE_08)) {
                    if (!isDay) {
                        iconId += "n";
                    }
                }
                break;
        }
        // Codes with no case above, such as "33", come back only padded, and their night requests
        // map to the same key as day requests.
        return iconId;
    }

    /**
     * Get icon index
     *
     * @param iconId : icon id
     * The index of icon, represent basic weather condition, for example:
     * Sunny day, sunny night, rain, hazy, cloudy...
     */
    public final int getIconIndex(@NotNull String iconId, boolean isDay) {
        // The code must be normalized first, because table keys are padded and night-suffixed. For
        // example "5" becomes "05" and gives 10.
        iconId = normalizeCode(iconId, isDay);
        Integer index = codeToIndex.get(iconId);
        // A code missing from the table, such as "99", yields null and is reported as -1. The null
        // check also avoids the NullPointerException that unboxing null would throw.
        return index != null ? index : -1;
    }
    /**
     * Get icon resource via icon id string with Maximum Style
     */
    public final @DrawableRes
    int getMaxIconRes(@NotNull String iconId, boolean isDay) {
        // Sunny day and sunny night share no drawable here. Index -1 and any index not listed
        // reach the default branch, which returns ic_sun_min.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
                return R.drawable.ic_sun_max;
            case 1:
                return R.drawable.ic_sleep_max;
            case 2:
            case 4:
                return R.drawable.ic_partly_cloudy_day_max;
            case 3:
            case 5:
                return R.drawable.ic_partly_cloudy_night_max;
            case 6:
            case 7:
                return R.drawable.ic_cloudy_max;
            case 8:
            case 9:
            case 10:
                return R.drawable.ic_fog_max;
            case 11:
                return R.drawable.ic_rain_max;
            case 12:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.ic_snow_max;
            case 13:
                // The thunderstorm drawable is shared with the Minimum style, which returns the
                // same resource for index 13.
                return R.drawable.ic_thunderstorm;
            case 14:
                return R.drawable.ic_day_shadower;
            case 15:
                return R.drawable.ic_night_shadower;
            case 16:
                return R.drawable.ic_sleet_max;
            default:
                return R.drawable.ic_sun_min;
        }
    }
    /**
     * Return relevant widget icon
     */
    public final @DrawableRes
    int getWidgetIconRes(@NotNull String iconId, boolean isDay) {
        // Default is merged with case 0, so unknown codes (index -1) show widget_clear.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
            default:
                return R.drawable.widget_clear;
            case 1:
                return R.drawable.widget_clear_night;
            case 2:
            case 4:
            case 6:
                return R.drawable.widget_clouds;
            case 3:
            case 5:
            case 7:
            // Index 15 uses the night cloud widget, while its day counterpart 14 uses
            // widget_shower.
            case 15:
                return R.drawable.widget_clouds_night;
            case 8:
            case 9:
            case 10:
                return R.drawable.widget_fog_hazy;
            case 11:
                return R.drawable.widget_rain;
            case 12:
            case 17:
            // Index 16 shares the snow widget here, unlike the Maximum style, which has a separate
            // sleet drawable.
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.widget_snow;
            case 13:
                return R.drawable.widget_thunderstorm;
            case 14:
                return R.drawable.widget_shower;
        }
    }
    /**
     * Return relevant moon phase icon by code
     */
    public final @DrawableRes
    int getMoonPhaseIconRes(@NotNull Context context, @Nullable String moonPhase) {
        // Null and unmatched phase names both fall back to the new-moon drawable.
        if (null == moonPhase) {
            return R.drawable.moon_new;
        }
        String phaseName = moonPhase;
        // Input is matched against strings loaded from resources, so the caller must pass the name
        // as it appears in the current locale. Each branch calls getString again, and the first
        // match wins.
        if (phaseName.equals(context.getString(R.string.moon_phase_new))) {
            return R.drawable.moon_new;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_full))) {
            return R.drawable.moon_full;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_last))) {
            return R.drawable.moon_lastquarter;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_first))) {
            return R.drawable.moon_firstquarter;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_waning_crescent))) {
            return R.drawable.moon_wanningcrescent;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_waning_gibbous))) {
            return R.drawable.moon_wanningbibbous;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_waxing_crescent))) {
            return R.drawable.moon_waxingcrescent;
        } else if (phaseName.equals(context.getString(R.string.moon_phase_waxing_gibbous))) {
            return R.drawable.moon_waxinggibbous;
        } else {
            return  R.drawable.moon_new;
        }
    }
    /**
     * Return relevant moon phase description by key
     */
    public final @NotNull String getMoonPhaseDescription(@NotNull Context context, @Nullable String moonPhase) {
        // Uses the same names and the same order of checks as getMoonPhaseIconRes, so the
        // description and the drawable chosen for a name stay in agreement. Null and unmatched
        // names fall back to the new-moon description.
        if (null == moonPhase) {
            return context.getString(R.string.moon_phase_desc_new);
        }
        String phaseKey = moonPhase;
        if (phaseKey.equals(context.getString(R.string.moon_phase_new))) {
            return context.getString(R.string.moon_phase_desc_new);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_full))) {
            return context.getString(R.string.moon_phase_desc_full);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_last))) {
            return context.getString(R.string.moon_phase_desc_last);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_first))) {
            return context.getString(R.string.moon_phase_desc_first);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_waning_crescent))) {
            return context.getString(R.string.moon_phase_desc_waning_crescent);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_waning_gibbous))) {
            return context.getString(R.string.moon_phase_desc_waning_gibbous);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_waxing_crescent))) {
            return context.getString(R.string.moon_phase_desc_waxing_crescent);
        } else if (phaseKey.equals(context.getString(R.string.moon_phase_waxing_gibbous))) {
            return context.getString(R.string.moon_phase_desc_waxing_gibbous);
        } else {
            return context.getString(R.string.moon_phase_desc_new);
        }
    }
    /**
     * Get icon resource via icon id string with Minimum Style
     */
    public final @DrawableRes
    int getMinIconRes(@NotNull String iconId, boolean isDay) {
        // Same grouping of indices as getMaxIconRes, but here the default is merged with case 0,
        // so -1 gives ic_sun_min explicitly.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
            default:
                return R.drawable.ic_sun_min;
            case 1:
                return R.drawable.ic_sleep_min;
            case 2:
            case 4:
                return R.drawable.ic_partly_day_min;
            case 3:
            case 5:
                return R.drawable.ic_partly_night_min;
            case 6:
            case 7:
                return R.drawable.ic_cloudy_min;
            case 8:
            case 9:
            case 10:
                return R.drawable.ic_fog_min;
            case 11:
                return R.drawable.ic_rain_min;
            case 12:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.ic_snow_min;
            case 13:
                return R.drawable.ic_thunderstorm;
            case 14:
                return R.drawable.ic_day_shadower;
            case 15:
                return R.drawable.ic_night_shadower;
            case 16:
                // Only sleet, index 16, has its own drawable among the precipitation indices in
                // this style.
                return R.drawable.ic_sleet_min;
        }
    }

    /**
     * Get icon Resource via icon id string with Fl style
     */
    public final @DrawableRes
    int getFlIconRes(@NotNull String iconId, boolean isDay) {
        // This style keeps indices 2 and 4, 3 and 5, and 8 and 10 apart, unlike the Minimum and
        // Maximum styles. Index -1 reaches the default branch and returns 0, which is not a valid
        // Android resource id, so callers must check for it before using the result.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
                return R.drawable.ic_fl_clear_day;
            case 1:
                return R.drawable.ic_fl_clear_night;
            case 2:
                return R.drawable.ic_fl_few_clouds_day;
            case 3:
                return R.drawable.ic_fl_few_clouds_night;
            case 4:
                return R.drawable.ic_fl_scattered_clouds_day;
            case 5:
                return R.drawable.ic_fl_scattered_clouds_night;
            case 6:
            case 7:
                return R.drawable.ic_fl_broken_clouds;
            case 8:
            case 9:
                return R.drawable.ic_fl_fog;
            case 10:
                return R.drawable.ic_fl_hazy;
            case 11:
                return R.drawable.ic_fl_rain;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.ic_fl_snow;
            case 13:
                return R.drawable.ic_fl_thunderstorm;
            case 14:
                return R.drawable.ic_fl_shower;
            case 15:
                return R.drawable.ic_fl_shower_night;
            default:
                // Value 0 marks a code with no icon.
                return 0;
        }
    }

    /**
     * Get icon Resource via icon id string, with Simple Style.
     */
    public final @DrawableRes
    int getSimpleIconRes(@NotNull String iconId, boolean isDay) {
        // This style gives almost every index its own drawable; only the pairs 2 and 4, 3 and 5, 6
        // and 7, and 8 and 9 share one. Unknown codes return 0, as in the Fl style.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
                return R.drawable.ic_simple_clear;
            case 1:
                return R.drawable.ic_simple_nt_clear;
            case 2:
            case 4:
                return R.drawable.ic_simple_mostlycloudy;
            case 3:
            case 5:
                return R.drawable.ic_simple_nt_mostlycloudy;
            case 6:
            case 7:
                return R.drawable.ic_simple_cloudy;
            case 8:
            case 9:
                return R.drawable.ic_simple_fog;
            case 10:
                return R.drawable.ic_simple_hazy;
            case 11:
                return R.drawable.ic_simple_rain_heavy;
            case 12:
                return R.drawable.ic_simple_snow;
            case 13:
                return R.drawable.ic_simple_tstorms;
            case 14:
                return R.drawable.ic_simple_sunnyshowers;
            case 15:
                return R.drawable.ic_simple_nt_sunnyshowers;
            case 16:
                return R.drawable.ic_simple_sleet;
            case 17:
                return R.drawable.ic_simple_flurries;
            case 18:
                return R.drawable.ic_simple_cloud_flurries_day;
            case 19:
                return R.drawable.ic_simple_nt_cloud_flurries;
            case 20:
                return R.drawable.ic_simple_cloud_snow;
            case 21:
                return R.drawable.ic_simple_nt_cloud_snow;
            default:
                return 0;
        }
    }

    /**
     * Get Icon Resource via icon id string, with Apollo style.
     */
    public final @DrawableRes
    int getApolloIconRes(@NotNull String iconId, boolean isDay) {
        // Default is merged with case 0, so unknown codes return appollo_clear rather than 0.
        // Index 10 shares the fog drawable with 8 and 9.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
            default:
                return R.drawable.appollo_clear;
            case 1:
                return R.drawable.appollo_clear_n;
            case 2:
            case 4:
                return R.drawable.appollo_few_clouds;
            case 3:
            case 5:
                return R.drawable.appollo_few_clouds_n;
            case 6:
            case 7:
                return R.drawable.appollo_clouds;
            case 8:
            case 9:
                return R.drawable.appollo_fog;
            case 10:
                return R.drawable.appollo_fog;
            case 11:
                return R.drawable.appollo_rain;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.appollo_snow;
            case 13:
                return R.drawable.appollo_thunderstorm;
            case 14:
                return R.drawable.appollo_shower;
            case 15:
                return R.drawable.appollo_shower_n;
        }
    }


    /**
     * Get Icon Resource via icon id string, Wi style
     *
     * @param iconId: The icon id
     * @param isDay  : day or night?
     */
    public final @DrawableRes
    int getWiIconRes(@NotNull String iconId, boolean isDay) {
        // The grouping matches the Fl style: 10 is hazy, and 16 to 21 fall under snow. Unknown
        // codes return 0.
        switch (getIconIndex(iconId, isDay)) {
            case 0:
                return R.drawable.wi_clear;
            case 1:
                return R.drawable.wi_clear_n;
            case 2:
            case 4:
                return R.drawable.wi_few_clouds;
            case 3:
            case 5:
                return R.drawable.wi_few_clouds_n;
            case 6:
            case 7:
                return R.drawable.wi_clouds;
            case 8:
            case 9:
                return R.drawable.wi_fog;
            case 10:
                return R.drawable.wi_hazy;
            case 11:
                return R.drawable.wi_rain;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.wi_snow;
            case 13:
                return R.drawable.wi_thunderstorm;
            case 14:
                return R.drawable.wi_shower;
            case 15:
                return R.drawable.wi_shower_n;
            default:
                return 0;
        }
    }

    /**
     * Get Icon Resource in the configured style, Minimum style otherwise
     *
     * @param iconId : iconId
     * @param isDay :is day or night
     */
    public final @DrawableRes
    int getIconByStyleB(@NotNull String iconId, boolean isDay) {
        // The style is read on every call, so a change in AppConfig applies from the next lookup.
        // Style 2 selects Fl, 3 Apollo and 0 Simple; any other value uses the Minimum style.
        int style = AppConfig.INSTANCE.getIconStyle();
        switch (style)  {
            case 2 :
                return getFlIconRes(iconId, isDay);
            case 3:
                return getApolloIconRes(iconId, isDay);
            case 0:
                return getSimpleIconRes(iconId, isDay);
            default :
                return getMinIconRes(iconId, isDay);
        }
    }

    /**
     * Get Icon Resource in the configured style, Maximum style otherwise
     *
     * @param iconId : iconId
     * @param isDay :is day or night
     */
    public final @DrawableRes
    int getIconByStyleA(@NotNull String iconId, boolean isDay) {
        // Same dispatch as getIconByStyleB; the only difference is the fallback, which is the
        // Maximum style instead of the Minimum style.
        int style = AppConfig.INSTANCE.getIconStyle();
        switch (style)  {
            case 2 :
                return getFlIconRes(iconId, isDay);
            case 3:
                return getApolloIconRes(iconId, isDay);
            case 0:
                return getSimpleIconRes(iconId, isDay);
            default :
                return getMaxIconRes(iconId, isDay);
        }
    }
    /**
     * Each band is half-open, [lower, upper), except the last, which includes 61.2. For example
     * 5.49 gives 3 and 5.5 gives 4. The float widens to double before each comparison, so 0.3f
     * (slightly above 0.3 as a double) gives 1. Negative speeds, NaN and speeds above 61.2 all
     * return 0, the same as calm air.
     */
    public final int getBeaufortScale(float windSpeed) {
        if (windSpeed >= 0 && windSpeed < 0.3) {
            return 0;
        } else if (windSpeed >= 0.3 && windSpeed < 1.6) {
            return 1;
        } else if (windSpeed >= 1.6 && windSpeed < 3.4) {
            return 2;
        } else if (windSpeed >= 3.4 && windSpeed < 5.5) {
            return 3;
        } else if (windSpeed >= 5.5 && windSpeed < 8.0) {
            return 4;
        } else if (windSpeed >= 8.0 && windSpeed < 10.8) {
            return 5;
        } else if (windSpeed >= 10.8 && windSpeed < 13.9) {
            return 6;
        } else if (windSpeed >= 13.9 && windSpeed < 17.2) {
            return 7;
        } else if (windSpeed >= 17.2 && windSpeed < 20.8) {
            return 8;
        } else if (windSpeed >= 20.8 && windSpeed < 24.5) {
            return 9;
        } else if (windSpeed >= 24.5 && windSpeed < 28.5) {
            return 10;
        } else if (windSpeed >= 28.5 && windSpeed < 32.7) {
            return 11;
        } else if (windSpeed >= 32.7 && windSpeed < 37.0){
            return 12;
        } else if (windSpeed >= 37.0 && windSpeed < 41.5) {
            return 13;
        } else if (windSpeed >= 41.5 && windSpeed < 46.2) {
            return 14;
        } else if (windSpeed >= 46.2 && windSpeed < 51.0) {
            return 15;
        } else if (windSpeed >= 51.0 && windSpeed < 56.1) {
            return 16;
        } else if (windSpeed >= 56.1 && windSpeed <= 61.2) {
            return 17;
        }
        // Reached only by values outside every band, so the result cannot tell those inputs from a
        // real level 0.
        return 0;
    }

    /**
     * Return relevant background
     *
     * @param iconId : iconId
     * @param isDay :is day or night
     */
    public final @DrawableRes
    int getBackgroundRes(@NotNull String iconId, boolean isDay) {
            // Indices 0 and -1 both fall to the default clear-day background. Thunderstorm and
            // shower indices 13 to 15 share the rain background.
            switch (getIconIndex(iconId, isDay)) {
                case 1:
                    return R.drawable.clear_night_bg;
                case 2:
                case 4:
                    return R.drawable.partly_cloudy_day_bg;
                case 3:
                case 5:
                    return R.drawable.partly_cloudy_night_bg;
                case 8:
                case 9:
                case 10:
                    return R.drawable.fog_bg;
                case 11:
                case 13:
                case 14:
                case 15:
                    return R.drawable.rain_bg;
                case 12:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                    return R.drawable.snow_bg;
                // Sleet is the only precipitation index with its own background.
                case 16:
                    return R.drawable.sleet_bg;
                case 6:
                case 7:
                    return R.drawable.cloudy_bg;
                default:
                    return R.drawable.clear_day_bg;
            }
    }

    /**
     * Groups indices into share images, using the same index lookup as the other icon methods.
     */
    public final @DrawableRes
    int getShareIconRes(@NotNull String iconId, boolean isDay) {

        // Indices 0 and -1 both reach the default branch.
        switch (getIconIndex(iconId, isDay)) {
            // Every odd index from 1 to 9 shows the night image, so night cloud and night fog
            // codes lose their condition here. Index 15, also a night variant, is grouped with
            // rain instead.
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
                return R.drawable.share_night;
            case 2:
                return R.drawable.share_few_clouds;
            case 4:
                return R.drawable.share_scattered_clouds;
            case 6:
                return R.drawable.share_cloudy;
            case 8:
                return R.drawable.share_fog;
            case 10:
                return R.drawable.share_hazy;
            case 11:
            // Shower indices 14 and 15 share the rain image, while 13 keeps its own thunderstorm
            // image.
            case 14:
            case 15:
                return R.drawable.share_rain;
            case 12:
            case 17:
            case 16:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.share_snow;
            case 13:
                return R.drawable.share_thunderstorm;
            default:
                return R.drawable.share_clear;
        }
    }
}
