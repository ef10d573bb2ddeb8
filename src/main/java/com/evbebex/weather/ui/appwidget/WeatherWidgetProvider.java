/*
 * Abstract AppWidgetProvider whose onUpdate draws the widget ids the system passes, using the
 * subclass's config; the subclasses differ only in that config.
 */
package com.evbebex.weather.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Base of the six widget providers: each draws its kind with WidgetUpdater.
 */
public abstract class WeatherWidgetProvider extends AppWidgetProvider {
    protected abstract AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each update asks for the config again, and all the given ids get the same views.
        WidgetUpdater.draw(context, appWidgetManager, appWidgetIds, provideWidgetConfig());
    }
}
