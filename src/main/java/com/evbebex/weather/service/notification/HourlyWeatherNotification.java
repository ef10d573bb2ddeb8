/*
 * Builds an ongoing weather notification with the same header as the daily variant: current
 * temperature, today's high and low, location, condition text and icon, in both the collapsed and
 * the expanded custom view. The expanded view then gets one row for each sampled hourly forecast.
 * Each row holds the temperature, the local hour, an AM/PM marker when the device uses 12-hour
 * time, an icon and the precipitation chance. One getTempUnit value sets the scale for the header
 * and the rows, and the returned notification has FLAG_NO_CLEAR set.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.DateFormatUtil;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastItemBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

/**
 * 小时预报
 */
public final class HourlyWeatherNotification extends NotificationProvider {
    public HourlyWeatherNotification(@NotNull Context context, int notificationType, @NotNull String notificationChannelID) {
        super(context, notificationType, notificationChannelID);
    }

    @NotNull
    @Override
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionModel, @NotNull  List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastModel, @NotNull LocationBean locationModel) {
        // Today's high and low come from the first daily entry. Kotlin's first throws
        // NoSuchElementException if the daily list is empty, even though this notification's rows
        // are built from the hourly list.
        DailyForecastItemBean dailyForecastItemModel = CollectionsKt.first(dailyForecastModel.getDailyForecasts());
        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_weather);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_weather_big);
        getBuilder().setCustomContentView(smallRemoteViews);
        getBuilder().setCustomBigContentView(bigRemoteViews);
        int temp = 0, maxTemp = 0, minTemp = 0;
        // A unit of 0 picks the Celsius getters and anything else picks Fahrenheit. Only the
        // current reading is rounded, e.g. 21.5 becomes 22.
        if (getTempUnit() == 0) {
            temp = Math.round(currentConditionModel.getTempC());
            maxTemp = dailyForecastItemModel.getTempMaxC();
            minTemp = dailyForecastItemModel.getTempMinC();
        } else {
            temp = Math.round(currentConditionModel.getTempF());
            maxTemp = dailyForecastItemModel.getTempMaxF();
            minTemp = dailyForecastItemModel.getTempMinF();
        }

        smallRemoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", temp));
        smallRemoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", maxTemp, minTemp));

        bigRemoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", temp));
        bigRemoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", maxTemp, minTemp));


        getBuilder().setContentText(String.format(Locale.getDefault(), "%d\u00b0", temp));
        // The status-bar icon follows the rounded current temperature through getTempIconUtils.
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(temp));

        smallRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        smallRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());

        bigRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());

        smallRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        bigRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // Empties the row container of the expanded layout before hourly rows are added, so only
        // those rows appear.
        bigRemoteViews.removeAllViews(R.id.notification_linear);
        // The index counts every hourly entry, shown or skipped. The every-third test therefore
        // works on list positions, not on the number of rows added.
        int index = 0;
        for (HourlyForecastBean hourlyForecast : hourlyForecastModels) {
            int i = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; throwIndexOverflow
            // throws ArithmeticException.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // only every third entry of the first 18 hours is shown
            boolean everyThirdHour = CollectionsKt.contains(RangesKt.step(RangesKt.until(0, 18), 3), Integer.valueOf(index));
            // The range 0 until 18 step 3 holds 0, 3, 6, 9, 12 and 15, so at most six rows are
            // added. A list of 8 entries yields rows for positions 0, 3 and 6, and an empty list
            // yields no rows.
            if (everyThirdHour) {
                RemoteViews itemRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_hourly_item);
                if (getTempUnit() == 0) {
                    // roundToInt rounds to the nearest integer, e.g. 18.6 becomes 19. A NaN
                    // reading throws IllegalArgumentException.
                    itemRemoteViews.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d\u00b0", kotlin.math.MathKt.roundToInt(hourlyForecast.getTempC())));
                } else {
                    itemRemoteViews.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d\u00b0", kotlin.math.MathKt.roundToInt(hourlyForecast.getTempF())));
                }

                // The hour is formatted in the location's time zone if it has one; otherwise null
                // goes to DateFormatUtil.
                itemRemoteViews.setTextViewText(R.id.tv_hourly_time, DateFormatUtil.INSTANCE.formatHour(hourlyForecast.getEpochDateMillies(), locationModel.getTimeZone() != null ? locationModel.getTimeZone().getTimeZone() : null));

                // The AM/PM marker is filled and shown only in 12-hour mode. In 24-hour mode it is
                // set to GONE, so it takes no space in the row.
                if (DateFormatUtil.INSTANCE.is12HourFormat()) {
                    itemRemoteViews.setTextViewText(R.id.tv_hourly_am, DateFormatUtil.INSTANCE.formatAmPm(hourlyForecast.getEpochDateMillies(), locationModel.getTimeZone() != null ? locationModel.getTimeZone().getTimeZone() : null));
                    itemRemoteViews.setViewVisibility(R.id.tv_hourly_am, View.VISIBLE);
                } else {
                    itemRemoteViews.setViewVisibility(R.id.tv_hourly_am, View.GONE);
                }
                bigRemoteViews.addView(R.id.notification_linear, itemRemoteViews);

                // Hourly rows always request the daytime icon variant, whatever the hour.
                itemRemoteViews.setImageViewResource(R.id.img_hourly_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(hourlyForecast.getWeatherIcon(), true));
                // The precipitation chance is shown as a whole value with a percent sign, e.g. 30
                // gives "30%".
                itemRemoteViews.setTextViewText(R.id.tv_precip, String.valueOf(hourlyForecast.getPrecipitationProbability()) + "%");
            }
            // The counter advances after every entry, including the ones skipped by the
            // every-third test.
            index = i;
        }

        Notification notification = getBuilder().build();
        // FLAG_NO_CLEAR stops a clear-all action from removing the notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
