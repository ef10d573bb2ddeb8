/*
 * Turns current conditions, today's forecast and a location into an ongoing weather notification.
 * It fills a custom RemoteViews layout and passes it to the builder inherited from
 * NotificationProvider. Temperatures use Celsius when the configured unit is 0 and Fahrenheit
 * otherwise.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastItemBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class NormalWeatherNotificationProvider extends NotificationProvider {
    public NormalWeatherNotificationProvider(@NotNull Context context, int id, @NotNull String notificationChannelID) {
        super(context, id, notificationChannelID);
    }

    @Override
    @NotNull
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionBean, @NotNull List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastBean, @NotNull LocationBean locationBean) {
        // The first daily entry is treated as today; an empty forecast list makes get(0) throw.
        final DailyForecastItemBean todayForecastModel = dailyForecastBean.getDailyForecasts().get(0);

        // The current temperature is rounded to the nearest whole degree (21.5 becomes 22, 21.4
        // becomes 21), while the high and low already arrive as ints.
        final int tempNow = getTempUnit() == 0 ? Math.round(currentConditionBean.getTempC()) : Math.round(currentConditionBean.getTempF());
        final int tempHigh = getTempUnit() == 0 ? todayForecastModel.getTempMaxC() : todayForecastModel.getTempMaxF();
        final int tempLow = getTempUnit() == 0 ? todayForecastModel.getTempMinC() : todayForecastModel.getTempMinF();

        final RemoteViews contentView = new RemoteViews(getContext().getPackageName(), R.layout.notification_weather_normal);

        contentView.setTextViewText(R.id.tv_temp_max, tempHigh + "°");
        // The low carries a leading slash so that, next to the high, the layout reads like
        // "28°/19°".
        contentView.setTextViewText(R.id.tv_temp_min, "/" + tempLow + "°");
        contentView.setTextViewText(R.id.tv_temp, tempNow + "°");
        contentView.setTextViewText(R.id.tv_weather_location, locationBean.getLocationName());
        contentView.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
        contentView.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());

        // The status-bar icon is chosen from the rounded current temperature, so it matches the
        // number shown in the layout.
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(tempNow));
        getBuilder().setCustomContentView(contentView);
        // The same view is passed through both the custom-content call and the older setContent
        // call.
        getBuilder().setContent(contentView);
        // The builder is shared by this instance, so each build also carries the settings made in
        // the base constructor and any earlier calls.
        final Notification notification = getBuilder().build();
        // FLAG_NO_CLEAR stops the user's clear-all action from dismissing the notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        return notification;
    }
}
