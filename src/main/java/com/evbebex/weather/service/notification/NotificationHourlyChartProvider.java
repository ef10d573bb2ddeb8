/*
 * Builds the persistent weather notification whose expanded form shows an hourly strip with a
 * chart. provideNotification fills a collapsed and an expanded layout with the current temperature
 * and today's max and min from the first daily forecast. It also sets the location, description,
 * icon and a background chosen by the companion's getBackgroundRes. It then samples every third
 * hourly forecast, keeps up to six, and turns them into row views and a chart bitmap from the
 * hourlyChartBitmaps field. Everything is set on the builder from the NotificationProvider base
 * class, which is then built and marked non-clearable.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.DateFormatUtil;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weather.views.HourlyChartBitmaps;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastItemBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.evbebex.weatherapi.locations.TimeZoneBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class NotificationHourlyChartProvider extends NotificationProvider {
    /**
     * Holds getBackgroundRes so it can be called without an instance; the static method below
     * forwards to it.
     */
    public static final Companion companion = new Companion(null);
    /**
     * One chart builder per provider instance, reused on every call to provideNotification.
     */
    private HourlyChartBitmaps hourlyChartBitmaps = new HourlyChartBitmaps();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Index 4 to 7 gives broken clouds, 8 and 9 fog, 10 hazy, 11 and 13 rain, and 12 snow.
         * Every other index, 1 to 3 included, gives the clear image, so index 2 yields
         * notify_hour_bg_clear.
         */
        @JvmStatic
        @DrawableRes
        public final int getBackgroundRes(int iconIndex) {
            switch (iconIndex) {
                case 4:
                case 5:
                case 6:
                case 7:
                    return R.drawable.notify_hour_bg_brokenclouds;
                case 8:
                case 9:
                    return R.drawable.notify_hour_bg_fog;
                case 10:
                    return R.drawable.notify_hour_bg_hazy;
                case 11:
                case 13:
                    return R.drawable.notify_hour_bg_rain;
                case 12:
                    return R.drawable.notify_hour_bg_snow;
                default:
                    return R.drawable.notify_hour_bg_clear;
            }
        }
    }

    /**
     * Static entry point that returns the same drawable as the companion method for the same
     * index.
     */
    @JvmStatic
    @DrawableRes
    public static final int getBackgroundRes(int iconIndex) {
        return companion.getBackgroundRes(iconIndex);
    }

    public NotificationHourlyChartProvider(@NotNull Context context, int id, @NotNull String notificationChannelID) {
        super(context, id, notificationChannelID);
    }

    /**
     * Checks all four models for null, then fills both layouts and returns the built notification.
     * The hourly list feeds both the rows and the chart.
     */
    @Override
    @NotNull
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionModel, @NotNull List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastModel, @NotNull LocationBean locationModel) {
        Intrinsics.checkParameterIsNotNull(currentConditionModel, "currentConditionModel");
        Intrinsics.checkParameterIsNotNull(hourlyForecastModels, "hourlyForecastModels");
        Intrinsics.checkParameterIsNotNull(dailyForecastModel, "dailyForecastModel");
        Intrinsics.checkParameterIsNotNull(locationModel, "locationModel");
        RemoteViews smallRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart);
        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart_big);
        getBuilder().setCustomContentView(smallRemoteViews);
        getBuilder().setCustomBigContentView(bigRemoteViews);
        // first throws NoSuchElementException on an empty daily list, so at least one daily
        // forecast is required even though this layout centers on hours.
        DailyForecastItemBean forecastItem = CollectionsKt.first(dailyForecastModel.getDailyForecasts());
        int temp;
        int tempMax;
        int tempMin;
        // Unit 0 means Celsius and any other value Fahrenheit. The current reading is rounded, so
        // 18.6 shows as 19, while the daily max and min are used as they are.
        if (getTempUnit() == 0) {
            temp = Math.round(currentConditionModel.getTempC());
            tempMax = forecastItem.getTempMaxC();
            tempMin = forecastItem.getTempMinC();
        } else {
            temp = Math.round(currentConditionModel.getTempF());
            tempMax = forecastItem.getTempMaxF();
            tempMin = forecastItem.getTempMinF();
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String format = String.format(locale, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
        smallRemoteViews.setTextViewText(R.id.tv_temp, format);
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale2, "Locale.getDefault()");
        // Formats max then min, so 25 and 14 give "25°/14°" in the default locale.
        String format2 = String.format(locale2, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(locale, format, *args)");
        smallRemoteViews.setTextViewText(R.id.tv_max_min_temp, format2);
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale3, "Locale.getDefault()");
        String format3 = String.format(locale3, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format3, "java.lang.String.format(locale, format, *args)");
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
        builder.setContentText(format5);
        // The status bar icon is picked from the rounded current temperature in the chosen unit.
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(temp));
        smallRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        smallRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        bigRemoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        bigRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        smallRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        bigRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        // Looked up once and set on both layouts so they share one background.
        int backgroundRes = companion.getBackgroundRes(WeatherIconMapper.INSTANCE.getIconIndex(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        smallRemoteViews.setImageViewResource(R.id.img_bg, backgroundRes);
        bigRemoteViews.setImageViewResource(R.id.img_bg, backgroundRes);
        // keep every third hourly entry
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (HourlyForecastBean hourlyForecast : hourlyForecastModels) {
            // next is taken before the checks, so the index advances exactly once per element.
            int next = i + 1;
            // The index can go negative only after wrapping past Integer.MAX_VALUE. The call then
            // throws instead of sampling with a wrong index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // With 24 hourly entries, indexes 0, 3, and so on up to 21 are kept, eight in all.
            // Only hours 0, 3, 6, 9, 12 and 15 survive the cut to six below. With 10 entries only
            // 0, 3, 6 and 9 are kept, giving four rows.
            if (i % 3 == 0) {
                arrayList.add(hourlyForecast);
            }
            i = next;
        }
        // subList is a view over arrayList. Both the rows and the chart read this same list, so
        // they line up entry for entry.
        List subList = arrayList.subList(0, Math.min(6, arrayList.size()));
        bigRemoteViews.removeAllViews(R.id.notification_linear);
        // The pattern follows the device clock setting, so 15:00 shows as "3:00 PM" in 12-hour
        // mode and "15:00" otherwise.
        String timePattern = DateFormatUtil.INSTANCE.is12HourFormat() ? "h:mm a" : "HH:mm";
        Iterator it = subList.iterator();
        while (it.hasNext()) {
            HourlyForecastBean hourlyForecastBean = (HourlyForecastBean) it.next();
            RemoteViews itemRemoteViews = new RemoteViews(getPackageName(), R.layout.item_nociyifation2);
            TimeZoneBean timeZone = locationModel.getTimeZone();
            // A location without time zone data passes a null zone on to formatTime.
            String formatTime = DateFormatUtil.INSTANCE.formatTime(hourlyForecastBean.getEpochDateMillies(), timePattern, timeZone != null ? timeZone.getTimeZone() : null);
            itemRemoteViews.setTextViewText(R.id.tv_noti_hours_time, formatTime);
            itemRemoteViews.setTextViewText(R.id.tv_precip, String.valueOf(hourlyForecastBean.getPrecipitationProbability()) + "%");
            bigRemoteViews.addView(R.id.notification_linear, itemRemoteViews);
            // Hourly icons use each entry's own daylight flag rather than a fixed daytime variant.
            itemRemoteViews.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight()));
        }
        Bitmap bitmap = null;
        // Chart building may throw or run out of memory. Either is swallowed so the notification
        // is still built, and bitmap then stays null.
        try {
            bitmap = this.hourlyChartBitmaps.buildChart(subList);
        } catch (Exception | OutOfMemoryError ignored) {
        }
        // When chart building failed, null reaches the chart image view in place of a bitmap.
        bigRemoteViews.setImageViewBitmap(R.id.img_chart, bitmap);
        Notification notification = getBuilder().build();
        // ORing with FLAG_NO_CLEAR keeps the flags from build() and stops clear-all from removing
        // the notification.
        notification.flags = Notification.FLAG_NO_CLEAR | notification.flags;
        Intrinsics.checkExpressionValueIsNotNull(notification, "notification");
        return notification;
    }
}
