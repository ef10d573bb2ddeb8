/*
 * Provider for kind 6, drawn on widget_image_bg with the weather background.
 */
package com.evbebex.weather.ui.appwidget;

public final class ImageBgChartProvider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.imageBgChartConfig();
    }
}
