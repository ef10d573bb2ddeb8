/*
 * Builds an ongoing weather notification whose collapsed and expanded custom views both show the
 * current temperature, today's high and low, the location name, the condition text and the
 * condition icon. The expanded view also lists the days that follow. provideNotification fills two
 * RemoteViews and attaches them to the builder inherited from NotificationProvider. One
 * getTempUnit value picks the scale for the header and for every day row. The built notification
 * is returned with FLAG_NO_CLEAR set.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.content.Context;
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
import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

public final class DailyWeatherNotification extends NotificationProvider {
    public DailyWeatherNotification(@NotNull Context context, int notificationType, @NotNull String notificationChannelID) {
        super(context, notificationType, notificationChannelID);
    }

    @NotNull
    @Override
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionModel, @NotNull  List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastModel, @NotNull LocationBean locationModel) {
        // The first daily entry supplies today's high and low. Kotlin's first throws
        // NoSuchElementException on an empty forecast list, so at least one day must be present.
        DailyForecastItemBean dailyForecastItemModel = CollectionsKt.first(dailyForecastModel.getDailyForecasts());
        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_weather);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_weather_big);
        getBuilder().setCustomContentView(smallRemoteViews);
        getBuilder().setCustomBigContentView(bigRemoteViews);
        int temp = 0, maxTemp = 0, minTemp = 0;
        // A unit of 0 selects the Celsius getters and any other value selects the Fahrenheit ones.
        // The current reading is rounded to the nearest whole degree, e.g. 21.5 becomes 22, while
        // the forecast high and low are used as given.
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
        // Shows the high before the low, e.g. 25 and 14 give "25°/14°", with digits formatted for
        // the default locale.
        smallRemoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", maxTemp, minTemp));

        bigRemoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", temp));
        bigRemoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", maxTemp, minTemp));

        getBuilder().setContentText(String.format(Locale.getDefault(), "%d\u00b0", temp));
        // The status-bar icon is chosen by getTempIconUtils from the rounded current temperature.
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(temp));

        smallRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        smallRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());

        bigRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());

        smallRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        bigRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // Index 0 is today and already fills the header, so rows start at 1 and stop below seven
        // entries. A list of 10 days yields rows for indexes 1 to 6, and a single-day list yields
        // no rows.
        int daily = Math.min(7, dailyForecastModel.getDailyForecasts().size());
        // Clears whatever the expanded layout's container already holds, so only the rows added
        // below appear.
        bigRemoteViews.removeAllViews(R.id.notification_linear);
        for (int i = 1; i < daily; i++) {
            DailyForecastItemBean dailyForecastItem = dailyForecastModel.getDailyForecasts().get(i);
            RemoteViews itemRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_black_item);
            if (getTempUnit() == 0) {
                itemRemoteViews.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", dailyForecastItem.getTempMaxC(), dailyForecastItem.getTempMinC()));
            } else {
                itemRemoteViews.setTextViewText(R.id.tv_week_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", dailyForecastItem.getTempMaxF(), dailyForecastItem.getTempMinF()));
            }
            // The weekday is formatted in the location's time zone when the location has one;
            // otherwise null is passed on to DateFormatUtil.
            itemRemoteViews.setTextViewText(R.id.tv_week_day, DateFormatUtil.INSTANCE.formatWeekday(dailyForecastItem.getEpochDateMillis(), locationModel.getTimeZone() != null ? locationModel.getTimeZone().getTimeZone() : null));
            bigRemoteViews.addView(R.id.notification_linear, itemRemoteViews);
            // Day rows always ask for the daytime variant of the day icon.
            itemRemoteViews.setImageViewResource(R.id.img_weekly_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(dailyForecastItem.getDayIcon(), true));
            // The probability is shown as a number followed by a percent sign, e.g. 40 gives
            // "40%".
            itemRemoteViews.setTextViewText(R.id.tv_precip, String.valueOf(dailyForecastItem.getPrecipitationProbability()) + "%");

        }

        Notification notification = getBuilder().build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}
