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
import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Metadata(bv = {1, 0, 3}, d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ.\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00102\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0016R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"}, d2 = {"Lcom/evbebex/weather/service/notification/NotificationHourlyChartProvider;", "Lcom/evbebex/weather/service/notification/NotificationProvider;", "context", "Landroid/content/Context;", "id", "", "notificationChannelID", "", "(Landroid/content/Context;ILjava/lang/String;)V", "hourlyChartBitmaps", "Lcom/evbebex/weather/views/HourlyChartBitmaps;", "provideNotification", "Landroid/app/Notification;", "currentConditionModel", "Lcom/evbebex/weatherapi/current/CurrentConditionBean;", "hourlyForecastModels", "", "Lcom/evbebex/weatherapi/forecast/HourlyForecastBean;", "dailyForecastModel", "Lcom/evbebex/weatherapi/forecast/DailyForecastsBean;", "locationModel", "Lcom/evbebex/weatherapi/locations/LocationBean;", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class NotificationHourlyChartProvider extends NotificationProvider {
    public static final Companion companion = new Companion(null);
    private HourlyChartBitmaps hourlyChartBitmaps = new HourlyChartBitmaps();

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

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

    @JvmStatic
    @DrawableRes
    public static final int getBackgroundRes(int iconIndex) {
        return companion.getBackgroundRes(iconIndex);
    }

    public NotificationHourlyChartProvider(@NotNull Context context, int id, @NotNull String notificationChannelID) {
        super(context, id, notificationChannelID);
    }

    @Override // com.evbebex.weather.service.notification.NotificationProvider
    @NotNull
    public Notification provideNotification(@NotNull CurrentConditionBean currentConditionModel, @NotNull List<HourlyForecastBean> hourlyForecastModels, @NotNull DailyForecastsBean dailyForecastModel, @NotNull LocationBean locationModel) {
        Intrinsics.checkParameterIsNotNull(currentConditionModel, "currentConditionModel");
        Intrinsics.checkParameterIsNotNull(hourlyForecastModels, "hourlyForecastModels");
        Intrinsics.checkParameterIsNotNull(dailyForecastModel, "dailyForecastModel");
        Intrinsics.checkParameterIsNotNull(locationModel, "locationModel");
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart);
        RemoteViews remoteViews2 = new RemoteViews(getPackageName(), R.layout.notification_hourly_chart_big);
        getBuilder().setCustomContentView(remoteViews);
        getBuilder().setCustomBigContentView(remoteViews2);
        DailyForecastItemBean forecastItem = CollectionsKt.first(dailyForecastModel.getDailyForecasts());
        int temp;
        int tempMax;
        int tempMin;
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
        remoteViews.setTextViewText(R.id.tv_temp, format);
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale2, "Locale.getDefault()");
        String format2 = String.format(locale2, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(locale, format, *args)");
        remoteViews.setTextViewText(R.id.tv_max_min_temp, format2);
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale3, "Locale.getDefault()");
        String format3 = String.format(locale3, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format3, "java.lang.String.format(locale, format, *args)");
        remoteViews2.setTextViewText(R.id.tv_temp, format3);
        Locale locale4 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale4, "Locale.getDefault()");
        String format4 = String.format(locale4, "%d°/%d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2));
        Intrinsics.checkExpressionValueIsNotNull(format4, "java.lang.String.format(locale, format, *args)");
        remoteViews2.setTextViewText(R.id.tv_max_min_temp, format4);
        NotificationCompat.Builder builder = getBuilder();
        Locale locale5 = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale5, "Locale.getDefault()");
        String format5 = String.format(locale5, "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(temp)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format5, "java.lang.String.format(locale, format, *args)");
        builder.setContentText(format5);
        getBuilder().setSmallIcon(getTempIconUtils().getTempIcon(temp));
        remoteViews.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        remoteViews.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        remoteViews2.setTextViewText(R.id.tv_location, locationModel.getLocationName());
        remoteViews2.setTextViewText(R.id.tv_weather_text, currentConditionModel.getWeatherDesc());
        remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews2.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        int backgroundRes = companion.getBackgroundRes(WeatherIconMapper.INSTANCE.getIconIndex(currentConditionModel.getIconId(), currentConditionModel.isDayTime()));
        remoteViews.setImageViewResource(R.id.img_bg, backgroundRes);
        remoteViews2.setImageViewResource(R.id.img_bg, backgroundRes);
        // keep every third hourly entry
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (HourlyForecastBean hourlyForecast : hourlyForecastModels) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (i % 3 == 0) {
                arrayList.add(hourlyForecast);
            }
            i = next;
        }
        List subList = arrayList.subList(0, Math.min(6, arrayList.size()));
        remoteViews2.removeAllViews(R.id.notification_linear);
        String timePattern = DateFormatUtil.INSTANCE.is12HourFormat() ? "h:mm a" : "HH:mm";
        Iterator it = subList.iterator();
        while (it.hasNext()) {
            HourlyForecastBean hourlyForecastBean = (HourlyForecastBean) it.next();
            RemoteViews remoteViews3 = new RemoteViews(getPackageName(), R.layout.item_nociyifation2);
            TimeZoneBean timeZone = locationModel.getTimeZone();
            String formatTime = DateFormatUtil.INSTANCE.formatTime(hourlyForecastBean.getEpochDateMillies(), timePattern, timeZone != null ? timeZone.getTimeZone() : null);
            remoteViews3.setTextViewText(R.id.tv_noti_hours_time, formatTime);
            remoteViews3.setTextViewText(R.id.tv_precip, String.valueOf(hourlyForecastBean.getPrecipitationProbability()) + "%");
            remoteViews2.addView(R.id.notification_linear, remoteViews3);
            remoteViews3.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight()));
        }
        Bitmap bitmap = null;
        try {
            bitmap = this.hourlyChartBitmaps.buildChart(subList);
        } catch (Exception | OutOfMemoryError ignored) {
        }
        remoteViews2.setImageViewBitmap(R.id.img_chart, bitmap);
        Notification notification = getBuilder().build();
        notification.flags = Notification.FLAG_NO_CLEAR | notification.flags;
        Intrinsics.checkExpressionValueIsNotNull(notification, "notification");
        return notification;
    }
}
