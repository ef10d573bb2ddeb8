/*
 * Provider for kind 4, drawn on widget_image_bg with the weather background.
 */
package com.evbebex.weather.ui.appwidget;

public final class ImageBgDailyProvider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.imageBgDailyConfig();
    }
}
