/*
 * Builds the persistent weather notification whose expanded form lists the coming days.
 * provideNotification takes today's max and min from the first daily forecast and the rest from
 * the current conditions. It fills a collapsed and an expanded RemoteViews layout with the same
 * temperature, location, description, icon and background. It then adds one row per following day
 * to the expanded layout, up to six. Both layouts and the small icon go onto the builder shared
 * through the NotificationProvider base class, and the notification built from it is marked so it
 * cannot be cleared.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.DateFormatUtil;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastItemBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.evbebex.weatherapi.locations.TimeZoneBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class NotificationDailyProvider extends NotificationProvider {

    /**
     * Passes the context, notification id and channel id unchanged to the base class, which
     * supplies the builder, package name and unit setting used below.
     */
    public NotificationDailyProvider(@NotNull Context context, int id, @NotNull String notificationChannelID) {
        super(context, id, notificationChannelID);
    }

    /**
     * Fills both layouts from the given models and returns the built notification. Each check
     * throws on a null argument. hourlyForecastModels is checked but not otherwise read here.
     */
    @Override
    @NotNull
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionModel, @NotNull List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastModel, @NotNull LocationBean locationModel) {
        Intrinsics.checkParameterIsNotNull(currentConditionModel, "currentConditionModel");
        Intrinsics.checkParameterIsNotNull(hourlyForecastModels, "hourlyForecastModels");
        Intrinsics.checkParameterIsNotNull(dailyForecastModel, "dailyForecastModel");
        Intrinsics.checkParameterIsNotNull(locationModel, "locationModel");
        // first throws NoSuchElementException when the daily list is empty, so callers must supply
        // at least one day. That first entry is taken as today and feeds the max/min text.
        DailyForecastItemBean forecastItem = CollectionsKt.first(dailyForecastModel.getDailyForecasts());
        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_weather);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_weather_big);
        // Both layouts are attached before they are filled, but all their text and images are set
        // before build() runs at the end.
        getBuilder().setCustomContentView(smallRemoteViews);
        getBuilder().setCustomBigContentView(bigRemoteViews);
        // temp is the current temperature in whole degrees. tempMax and tempMin come from
        // forecastItem in the same unit.
        int temp;
        int tempMax;
        int tempMin;
        // Unit 0 selects Celsius and every other value falls to Fahrenheit. The current reading is
        // rounded, so 21.5 becomes 22 and -2.5 becomes -2. The daily max and min are already whole
        // numbers.
        if (getTempUnit() == 0) {
            temp = Math.round(currentConditionModel.getTempC());
            tempMax = forecastItem.getTempMaxC();
            tempMin = forecastItem.getTempMinC();
        } else {
            temp = Math.round(currentConditionModel.getTempF());
            tempMax = forecastItem.getTempMaxF();
            tempMin = forecastItem.getTempMinF();
        }
        // Formatting with the default locale lets the digits follow the device language; a temp of
        // 22 gives "22°".
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String format = String.format(locale, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
        smallRemoteViews.setTextViewText(R.id.tv_temp, format);
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale2, "Locale.getDefault()");
        // Max comes first, so a day running from 14 to 25 reads "25°/14°".
        String format2 = String.format(locale2, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(locale, format, *args)");
        smallRemoteViews.setTextViewText(R.id.tv_max_min_temp, format2);
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale3, "Locale.getDefault()");
        String format3 = String.format(locale3, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format3, "java.lang.String.format(locale, format, *args)");
        // The expanded layout repeats the collapsed layout's temperature text, since either one
        // may be on screen.
        bigRemoteViews.setTextViewText(R.id.tv_temp, format3);
        Locale locale4 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale4, "Locale.getDefault()");
        String format4 = String.format(locale4, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format4, "java.lang.String.format(locale, format, *args)");
        bigRemoteViews.setTextViewText(R.id.tv_max_min_temp, format4);
        NotificationCompat.Builder builder = getBuilder();
        Locale locale5 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale5, "Locale.getDefault()");
        String format5 = String.format(locale5, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format5, "java.lang.String.format(locale, format, *args)");
        // The same "22°" text also becomes the builder's plain content text.
        builder.setContentText(format5);
        // The status bar icon is chosen from the rounded current temperature in the selected unit,
        // so the same weather can get a different icon in Celsius and in Fahrenheit.
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(temp));
        smallRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        smallRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        bigRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        // Style A icons take the current day/night flag, so night conditions can get a different
        // icon.
        smallRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        bigRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // The background is looked up through the icon index of the same icon id and day flag, so
        // icon and background follow the same conditions.
        bigRemoteViews.setImageViewResource(R.id.img_bg, getBackgroundRes(WeatherIconMapper.INSTANCE.getIconIndex(currentConditionModel.getIconId(), currentConditionModel.isDayTime())));
        smallRemoteViews.setImageViewResource(R.id.img_bg, getBackgroundRes(WeatherIconMapper.INSTANCE.getIconIndex(currentConditionModel.getIconId(), currentConditionModel.isDayTime())));
        // Index 0 is today, already shown above, so the loop starts at 1 and the cap of 7 yields
        // at most six rows. Ten days give rows for days 1 to 6, four days give rows 1 to 3, and a
        // single day gives none.
        int min = Math.min(7, dailyForecastModel.getDailyForecasts().size());
        // Empties the row container first so it holds only the rows added by this loop.
        bigRemoteViews.removeAllViews(R.id.notification_linear);
        for (int i = 1; i < min; i++) {
            DailyForecastItemBean dayForecast = dailyForecastModel.getDailyForecasts().get(i);
            RemoteViews itemRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_color_item);
            // Only unit 1 shows Fahrenheit in the rows and any other value shows Celsius. The max
            // comes before the min, as in the header.
            if (getTempUnit() == 1) {
                Locale locale6 = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale6, "Locale.getDefault()");
                String format6 = String.format(locale6, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(dayForecast.getTempMaxF()), Integer.valueOf(dayForecast.getTempMinF())}, 2));
                Intrinsics.checkExpressionValueIsNotNull(format6, "java.lang.String.format(locale, format, *args)");
                itemRemoteViews.setTextViewText(R.id.tv_week_temp, format6);
            } else {
                Locale locale7 = Locale.getDefault();
                Intrinsics.checkExpressionValueIsNotNull(locale7, "Locale.getDefault()");
                String format7 = String.format(locale7, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(dayForecast.getTempMaxC()), Integer.valueOf(dayForecast.getTempMinC())}, 2));
                Intrinsics.checkExpressionValueIsNotNull(format7, "java.lang.String.format(locale, format, *args)");
                itemRemoteViews.setTextViewText(R.id.tv_week_temp, format7);
            }
            DateFormatUtil dateFormatUtil = DateFormatUtil.INSTANCE;
            long epochDateMillis = dayForecast.getEpochDateMillis();
            TimeZoneBean timeZone = locationModel.getTimeZone();
            TimeZone zone;
            // A location without time zone data passes a null zone on to formatWeekday.
            if (timeZone != null) {
                zone = timeZone.getTimeZone();
            } else {
                zone = null;
            }
            itemRemoteViews.setTextViewText(R.id.tv_week_day, dateFormatUtil.formatWeekday(epochDateMillis, zone));
            // Row icons always use the daytime variant of each day's icon.
            itemRemoteViews.setImageViewResource(R.id.img_weekly_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(dayForecast.getDayIcon(), true));
            // The precipitation probability gets a percent sign, so 40 becomes "40%".
            itemRemoteViews.setTextViewText(R.id.tv_precip, String.valueOf(dayForecast.getPrecipitationProbability()) + "%");
            bigRemoteViews.addView(R.id.notification_linear, itemRemoteViews);
        }
        Notification notification = getBuilder().build();
        // With FLAG_NO_CLEAR, clearing all notifications does not remove this
        // one.
        notification.flags = Notification.FLAG_NO_CLEAR | notification.flags;
        Intrinsics.checkExpressionValueIsNotNull(notification, "notification");
        return notification;
    }

    /**
     * Maps a weather icon index to a background drawable. Index 1 gives the clear night image, 2
     * to 7 cloudy, 8 and 9 fog, 10 haze, 11 and 13 rain, and 12 snow. Any other value, including 0
     * and negatives, gives the plain clear image, so index 9 yields notify_color_bg_fog and 20
     * yields notify_color_bg_clear.
     */
    @DrawableRes
    public final int getBackgroundRes(int iconIndex) {
        switch (iconIndex) {
            case 1:
                return R.drawable.notify_color_bg_n_clear;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.drawable.notify_color_bg_cloudy;
            case 8:
            case 9:
                return R.drawable.notify_color_bg_fog;
            case 10:
                return R.drawable.notify_color_bg_haze;
            case 11:
            case 13:
                return R.drawable.notify_color_bg_rain;
            case 12:
                return R.drawable.notify_color_bg_snow;
            default:
                return R.drawable.notify_color_bg_clear;
        }
    }
}
