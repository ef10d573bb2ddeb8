/*
 * Builds one RemoteViews per widget kind from the latest values in WeatherRepository's LiveData
 * and pushes it to the placed widgets of that kind. updateAll walks the six kinds and finds the
 * ids of each kind by its provider class. draw reads the current conditions and the place, fills
 * the layout, and attaches a tap that opens MainActivity.
 */
package com.evbebex.weather.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.Resource;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.live.weather.forecast.radar.R;

/**
 * Draws the widgets from the current weather in WeatherRepository.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    /**
     * Redraws every widget of every kind; called after each refresh.
     */
    public static void updateAll(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        AppWidgetConfig.Companion c = AppWidgetConfig.Companion;
        for (AppWidgetConfig.ClassicWidgetConfig config : new AppWidgetConfig.ClassicWidgetConfig[]{c.classicWidget21Config(),
                c.classicWidget41Config(), c.classicWidget42Config(), c.imageBgNormalConfig(), c.imageBgDailyConfig(), c.imageBgChartConfig()}) {
            // A kind with no placed widgets gives an empty id array, and updating no ids changes
            // nothing.
            draw(context, manager, manager.getAppWidgetIds(new ComponentName(context, config.getProviderClass())), config);
        }
    }

    /**
     * Draws the place, temperature (in the chosen unit), icon and description of the current
     * weather; the image-background kinds also get the weather's background. Without data only
     * the empty layout is shown. A tap opens the app.
     */
    public static void draw(Context context, AppWidgetManager manager, int[] appWidgetIds, AppWidgetConfig.ClassicWidgetConfig config) {
        RemoteViews views = new RemoteViews(context.getPackageName(), config.getLayoutId());
        // getValue returns the last published value, or null before the first publish; it needs no
        // observer.
        Resource<CurrentConditionBean> resource = WeatherRepository.getInstance().getCurrentConditionLiveData().getValue();
        CurrentConditionBean current = resource == null ? null : resource.getData();
        LocationBean location = WeatherRepository.getInstance().getCurrentLocationLiveData().getValue();
        if (current != null) {
            // Unit 0 picks Celsius and any other value Fahrenheit, rounded half up: 21.5 gives 22
            // and -0.5 gives 0.
            int temp = AppConfig.INSTANCE.getTempUnit() == 0 ? Math.round(current.getTempC()) : Math.round(current.getTempF());
            views.setTextViewText(R.id.tv_temp, temp + "°");
            views.setTextViewText(R.id.tv_weather_desc, current.getWeatherDesc());
            // The icon and the background both come from the same icon id and day flag; the
            // background is set only on image-background layouts, which contain img_bg.
            views.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.INSTANCE.getIconByStyleB(current.getIconId(), current.isDayTime()));
            if (config.isImageBg()) {
                views.setImageViewResource(R.id.img_bg, WeatherIconMapper.INSTANCE.getBackgroundRes(current.getIconId(), current.isDayTime()));
            }
        }
        if (location != null) {
            views.setTextViewText(R.id.tv_location, location.getLocationName());
        }
        views.setOnClickPendingIntent(R.id.ly_widget_root, MainActivity.Companion.createPendingIntent(context, MainActivity.ACTION_WIDGET));
        // One RemoteViews goes to every given id, so all widgets of a kind show the same place and
        // weather.
        manager.updateAppWidget(appWidgetIds, views);
    }
}
